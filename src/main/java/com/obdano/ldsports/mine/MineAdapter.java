/*
 * Binds each ItemMineBean to a shortcut row: the icon comes from its drawable resource id and the
 * label from its text. The base adapter supplies the holders and the data list.
 */
package com.obdano.ldsports.mine;

import android.content.Context;

import com.obdano.ldsports.databinding.ItemMineBinding;
import com.obdano.ldsports.mine.entity.ItemMineBean;
import com.teltaria.framework.list.ViewBindingRecyclerHolder;
import com.teltaria.framework.list.ViewBindingSingleItemAdapter;

/**
 * The mine tab's shortcut rows: an icon and a label each.
 */
public class MineAdapter extends ViewBindingSingleItemAdapter<ItemMineBean, ItemMineBinding> {

    public MineAdapter(Context context) {
        super(context);
    }

    @Override
    protected void setData(ViewBindingRecyclerHolder<ItemMineBinding> holder, int position, ItemMineBean data) {
        // iconRes is used as a drawable resource id and resolved again on each bind.
        holder.getViewBinding().ivLogo.setImageResource(data.iconRes);
        holder.getViewBinding().tvContent.setText(data.content);
    }
}
