/*
 * Fills one grid cell per MallListInfo row. The base adapter calls setData for each bound
 * position, and every text and visibility is set on each call, so a recycled cell never keeps the
 * previous row's state.
 */
package com.obdano.ldsports.mall;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.View;

import com.teltaria.framework.list.ViewBindingRecyclerHolder;
import com.teltaria.framework.list.ViewBindingSingleItemAdapter;
import com.obdano.ldsports.databinding.ItemGoodsBinding;
import com.obdano.ldsports.mall.entity.MallListInfo;

/**
 * One mall grid cell: cover, name, price, struck-through old price, discount, sales and the
 * limited-time sign.
 */
public class GoodsListAdapter extends ViewBindingSingleItemAdapter<MallListInfo, ItemGoodsBinding> {

    public GoodsListAdapter(Context context) {
        super(context);
    }

    @Override
    protected void setData(ViewBindingRecyclerHolder<ItemGoodsBinding> holder, int position, MallListInfo data) {
        ItemGoodsBinding binding = holder.getViewBinding();
        binding.fiCover.setImageURI(data.getCover_img());
        binding.tvName.setText(data.getTitle());
        binding.tvPrice.setText("¥ " + data.getPrice());
        // The old price shows only when it is above the current one.
        binding.tvPriceAgo.setVisibility(data.getPriceAgo() > data.getPrice() ? View.VISIBLE : View.GONE);
        // The text is set even when hidden; e.g. price 99 with price_ago 99 hides it, and
        // price_ago 129 shows ¥ 129 struck through.
        binding.tvPriceAgo.setText("¥ " + data.getPriceAgo());
        // setFlags replaces all paint flags, so strike-through and anti-aliasing must be set
        // together here.
        binding.tvPriceAgo.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
        // TextUtils.isEmpty covers both null and an empty string, hiding the tag in either case.
        binding.tvDiscount.setVisibility(TextUtils.isEmpty(data.getDiscount()) ? View.GONE : View.VISIBLE);
        binding.tvDiscount.setText(data.getDiscount());
        binding.tvSellGoods.setText("已售 " + data.getSaleCnt());
        // The sign shows only when is_time_limit is exactly 1.
        binding.tvTimeLimitSign.setVisibility(data.isTimeLimit() ? View.VISIBLE : View.GONE);
    }
}
