/*
 * Settings row inflated from a binding layout, with a name, an optional description and a check
 * box that cannot be touched on its own. A click on the row toggles the check box before normal
 * click handling runs.
 */
package com.teltaria.framework.widgets;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import com.teltaria.framework.R;
import com.teltaria.framework.databinding.ItemSwitchBinding;

/**
 * A settings row: name, optional description and a check box. The whole row takes the click
 * (android:onClick of the layout) and flips the check box; setItemChecked sets it directly.
 * Texts come from the attributes itemSwitchName / itemSwitchDescription.
 */
public class ItemSwitch extends RelativeLayout {
    private final ItemSwitchBinding binding;

    public ItemSwitch(Context context) {
        this(context, null);
    }

    public ItemSwitch(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflated with attach set to true, so the binding's views become children of this layout.
        binding = ItemSwitchBinding.inflate(LayoutInflater.from(context), this, true);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ItemSwitch);
        String name = a.getString(R.styleable.ItemSwitch_itemSwitchName);
        // getString returns null for an attribute the layout leaves out; the name then shows empty
        // and the description is hidden.
        String description = a.getString(R.styleable.ItemSwitch_itemSwitchDescription);
        a.recycle();
        binding.itemSwitchName.setText(name);
        binding.itemSwitchDescription.setText(description);
        binding.itemSwitchDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        // The row handles the touch, so the check box only shows the state.
        binding.itemSwitchSwitch.setClickable(false);
        binding.itemSwitchSwitch.setFocusable(false);
    }

    public void setItemChecked(boolean checked) {
        // Sets the state without a click, so click listeners are not notified.
        binding.itemSwitchSwitch.setChecked(checked);
    }

    @Override
    public boolean performClick() {
        // Toggling before super.performClick means any click listener already reads the new
        // checked state.
        binding.itemSwitchSwitch.toggle();
        return super.performClick();
    }
}
