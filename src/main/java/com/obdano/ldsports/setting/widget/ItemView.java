/*
 * Custom settings row that inflates item_view into itself and reads its styled attributes once, in
 * the constructor. The icon is shown only when iv_icon gives a non-zero resource. The avatar stays
 * hidden until setItemAvatar is called, which both shows it and loads the URL. setItemInfo serves
 * both the constructor and callers, so iv_info only sets the initial text.
 */
package com.obdano.ldsports.setting.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obdano.ldsports.R;
import com.obdano.ldsports.databinding.ItemViewBinding;

/**
 * A settings row (item_view): optional icon, name, info text on the right, optional avatar and a
 * "more" arrow, with a divider below. XML: iv_name, iv_info, iv_icon, iv_showMore (default true),
 * iv_showDivider (default true).
 */
public class ItemView extends FrameLayout {

    private final ItemViewBinding binding;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot true makes the inflated views children of this FrameLayout.
        binding = ItemViewBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemView);
        binding.homeItemName.setText(a.getString(R.styleable.ItemView_iv_name));
        setItemInfo(a.getString(R.styleable.ItemView_iv_info));
        // 0 means no resource was given, so it marks a row without an icon.
        int icon = a.getResourceId(R.styleable.ItemView_iv_icon, 0);
        if (icon != 0) {
            binding.homeItemIcon.setImageResource(icon);
        }
        binding.homeItemIcon.setVisibility(icon != 0 ? VISIBLE : GONE);
        binding.homeItemAvatar.setVisibility(GONE);
        binding.homeItemMoreflag.setVisibility(a.getBoolean(R.styleable.ItemView_iv_showMore, true) ? VISIBLE : GONE);
        binding.homeItemDivider.setVisibility(a.getBoolean(R.styleable.ItemView_iv_showDivider, true) ? VISIBLE : GONE);
        // The TypedArray must be recycled after its last read and must not be read afterwards.
        a.recycle();
    }

    public void setItemInfo(String info) {
        binding.homeItemInfo.setText(info);
    }

    public void setItemAvatar(String url) {
        binding.homeItemAvatar.setVisibility(View.VISIBLE);
        binding.homeItemAvatar.setImageURI(url);
    }
}
