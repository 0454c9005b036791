/*
 * Binds the order-detail layout, rooted in a RelativeLayout, to 31 final view fields: one
 * FrescoImage plus TextViews and RelativeLayout containers. inflate builds the tree and passes it
 * to bind, which looks up each child by id in the same alphabetical order as the fields and
 * constructs the binding only after all 31 lookups return a view. No field can be null on a
 * returned instance, and this class sets no text, listeners or visibility on any of them.
 */
package com.obdano.ldsports.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.teltaria.framework.widgets.FrescoImage;
import com.obdano.ldsports.R;

public final class ActivityBuyDetailBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * bind treats all 31 ids as required, so removing any of these views from the layout makes
     * bind throw even if no code reads that field.
     */
    @NonNull
    public final TextView cancelOrder;

    @NonNull
    public final TextView cdkContent;

    @NonNull
    public final TextView cdkCopy;

    /**
     * cdkLayout is the RelativeLayout paired with the three TextViews whose ids share the cdk_
     * prefix; each of the four is looked up separately from rootView, so bind does not require the
     * texts to be nested inside cdkLayout.
     */
    @NonNull
    public final RelativeLayout cdkLayout;

    @NonNull
    public final TextView cdkName;

    @NonNull
    public final RelativeLayout closePayLayout;

    @NonNull
    public final TextView closePayTitle;

    /**
     * The layout must declare fi_goods_img as a FrescoImage or subclass; the typed lookup in bind
     * throws ClassCastException otherwise.
     */
    @NonNull
    public final FrescoImage fiGoodsImg;

    /**
     * goPay, goRepay and cancelOrder are plain TextViews; bind only requires them to exist and
     * attaches no click handling to them.
     */
    @NonNull
    public final TextView goPay;

    @NonNull
    public final TextView goRepay;

    @NonNull
    public final RelativeLayout navigationBar;

    @NonNull
    public final TextView orderNum;

    @NonNull
    public final TextView orderNumCopy;

    /**
     * orderNumLayout, orderStyleLayout, orderTimeLayout and payTimeLayout each pair a
     * RelativeLayout with a Name TextView and a value TextView; among these, only the order number
     * row also has a copy TextView.
     */
    @NonNull
    public final RelativeLayout orderNumLayout;

    @NonNull
    public final TextView orderNumName;

    @NonNull
    public final TextView orderStyle;

    @NonNull
    public final RelativeLayout orderStyleLayout;

    @NonNull
    public final TextView orderStyleName;

    @NonNull
    public final TextView orderTime;

    @NonNull
    public final RelativeLayout orderTimeLayout;

    @NonNull
    public final TextView orderTimeName;

    @NonNull
    public final RelativeLayout payLayout;

    @NonNull
    public final TextView payName;

    @NonNull
    public final TextView payNum;

    @NonNull
    public final TextView payTime;

    @NonNull
    public final RelativeLayout payTimeLayout;

    @NonNull
    public final TextView payTimeName;

    @NonNull
    public final TextView tvGoodsName;

    @NonNull
    public final TextView tvGoodsPrice;

    /**
     * waitPayLayout with waitPayTitle and closePayLayout with closePayTitle are two
     * container-and-title pairs of the same types; bind requires both pairs to be present in the
     * layout at once.
     */
    @NonNull
    public final RelativeLayout waitPayLayout;

    @NonNull
    public final TextView waitPayTitle;

    /**
     * Parameters follow the alphabetical field order, the same order bind passes them in; runs of
     * adjacent TextView parameters mean two views handed over in swapped order still compile, so a
     * new view must go into the field list, this signature, the assignments and the call in bind
     * at matching positions.
     */
    private ActivityBuyDetailBinding(@NonNull RelativeLayout rootView,
            @NonNull TextView cancelOrder, @NonNull TextView cdkContent, @NonNull TextView cdkCopy,
            @NonNull RelativeLayout cdkLayout, @NonNull TextView cdkName,
            @NonNull RelativeLayout closePayLayout, @NonNull TextView closePayTitle,
            @NonNull FrescoImage fiGoodsImg, @NonNull TextView goPay, @NonNull TextView goRepay,
            @NonNull RelativeLayout navigationBar, @NonNull TextView orderNum,
            @NonNull TextView orderNumCopy, @NonNull RelativeLayout orderNumLayout,
            @NonNull TextView orderNumName, @NonNull TextView orderStyle,
            @NonNull RelativeLayout orderStyleLayout, @NonNull TextView orderStyleName,
            @NonNull TextView orderTime, @NonNull RelativeLayout orderTimeLayout,
            @NonNull TextView orderTimeName, @NonNull RelativeLayout payLayout,
            @NonNull TextView payName, @NonNull TextView payNum, @NonNull TextView payTime,
            @NonNull RelativeLayout payTimeLayout, @NonNull TextView payTimeName,
            @NonNull TextView tvGoodsName, @NonNull TextView tvGoodsPrice,
            @NonNull RelativeLayout waitPayLayout, @NonNull TextView waitPayTitle) {
        this.rootView = rootView;
        this.cancelOrder = cancelOrder;
        this.cdkContent = cdkContent;
        this.cdkCopy = cdkCopy;
        this.cdkLayout = cdkLayout;
        this.cdkName = cdkName;
        this.closePayLayout = closePayLayout;
        this.closePayTitle = closePayTitle;
        this.fiGoodsImg = fiGoodsImg;
        this.goPay = goPay;
        this.goRepay = goRepay;
        this.navigationBar = navigationBar;
        this.orderNum = orderNum;
        this.orderNumCopy = orderNumCopy;
        this.orderNumLayout = orderNumLayout;
        this.orderNumName = orderNumName;
        this.orderStyle = orderStyle;
        this.orderStyleLayout = orderStyleLayout;
        this.orderStyleName = orderStyleName;
        this.orderTime = orderTime;
        this.orderTimeLayout = orderTimeLayout;
        this.orderTimeName = orderTimeName;
        this.payLayout = payLayout;
        this.payName = payName;
        this.payNum = payNum;
        this.payTime = payTime;
        this.payTimeLayout = payTimeLayout;
        this.payTimeName = payTimeName;
        this.tvGoodsName = tvGoodsName;
        this.tvGoodsPrice = tvGoodsPrice;
        this.waitPayLayout = waitPayLayout;
        this.waitPayTitle = waitPayTitle;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBuyDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false even when attaching is requested; the root is attached by
        // addView below, and a true attachToParent with a null parent throws NullPointerException
        // there.
        View root = inflater.inflate(R.layout.activity_buy_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBuyDetailBinding bind(@NonNull View rootView) {
        // Looks up each required view in turn; the first missing one is reported by its id.
        int id;
        missingId: {
            // Lookups run in field order, so when several views are missing the exception names
            // the first in that order; with cancel_order and go_pay both absent, the message
            // reports cancel_order.
            id = R.id.cancel_order;
            TextView cancelOrder = rootView.findViewById(id);
            if (cancelOrder == null) {
                break missingId;
            }

            id = R.id.cdk_content;
            TextView cdkContent = rootView.findViewById(id);
            if (cdkContent == null) {
                break missingId;
            }

            id = R.id.cdk_copy;
            TextView cdkCopy = rootView.findViewById(id);
            if (cdkCopy == null) {
                break missingId;
            }

            id = R.id.cdk_layout;
            RelativeLayout cdkLayout = rootView.findViewById(id);
            if (cdkLayout == null) {
                break missingId;
            }

            id = R.id.cdk_name;
            TextView cdkName = rootView.findViewById(id);
            if (cdkName == null) {
                break missingId;
            }

            id = R.id.close_pay_layout;
            RelativeLayout closePayLayout = rootView.findViewById(id);
            if (closePayLayout == null) {
                break missingId;
            }

            id = R.id.close_pay_title;
            TextView closePayTitle = rootView.findViewById(id);
            if (closePayTitle == null) {
                break missingId;
            }

            id = R.id.fi_goods_img;
            FrescoImage fiGoodsImg = rootView.findViewById(id);
            if (fiGoodsImg == null) {
                break missingId;
            }

            id = R.id.go_pay;
            TextView goPay = rootView.findViewById(id);
            if (goPay == null) {
                break missingId;
            }

            id = R.id.go_repay;
            TextView goRepay = rootView.findViewById(id);
            if (goRepay == null) {
                break missingId;
            }

            // findViewById checks rootView itself, then its children depth-first, and returns the
            // first match; if an included layout repeats navigation_bar, the earliest one in that
            // traversal is bound.
            id = R.id.navigation_bar;
            RelativeLayout navigationBar = rootView.findViewById(id);
            if (navigationBar == null) {
                break missingId;
            }

            id = R.id.order_num;
            TextView orderNum = rootView.findViewById(id);
            if (orderNum == null) {
                break missingId;
            }

            id = R.id.order_num_copy;
            TextView orderNumCopy = rootView.findViewById(id);
            if (orderNumCopy == null) {
                break missingId;
            }

            id = R.id.order_num_layout;
            RelativeLayout orderNumLayout = rootView.findViewById(id);
            if (orderNumLayout == null) {
                break missingId;
            }

            id = R.id.order_num_name;
            TextView orderNumName = rootView.findViewById(id);
            if (orderNumName == null) {
                break missingId;
            }

            id = R.id.order_style;
            TextView orderStyle = rootView.findViewById(id);
            if (orderStyle == null) {
                break missingId;
            }

            id = R.id.order_style_layout;
            RelativeLayout orderStyleLayout = rootView.findViewById(id);
            if (orderStyleLayout == null) {
                break missingId;
            }

            id = R.id.order_style_name;
            TextView orderStyleName = rootView.findViewById(id);
            if (orderStyleName == null) {
                break missingId;
            }

            id = R.id.order_time;
            TextView orderTime = rootView.findViewById(id);
            if (orderTime == null) {
                break missingId;
            }

            id = R.id.order_time_layout;
            RelativeLayout orderTimeLayout = rootView.findViewById(id);
            if (orderTimeLayout == null) {
                break missingId;
            }

            id = R.id.order_time_name;
            TextView orderTimeName = rootView.findViewById(id);
            if (orderTimeName == null) {
                break missingId;
            }

            id = R.id.pay_layout;
            RelativeLayout payLayout = rootView.findViewById(id);
            if (payLayout == null) {
                break missingId;
            }

            id = R.id.pay_name;
            TextView payName = rootView.findViewById(id);
            if (payName == null) {
                break missingId;
            }

            id = R.id.pay_num;
            TextView payNum = rootView.findViewById(id);
            if (payNum == null) {
                break missingId;
            }

            id = R.id.pay_time;
            TextView payTime = rootView.findViewById(id);
            if (payTime == null) {
                break missingId;
            }

            id = R.id.pay_time_layout;
            RelativeLayout payTimeLayout = rootView.findViewById(id);
            if (payTimeLayout == null) {
                break missingId;
            }

            id = R.id.pay_time_name;
            TextView payTimeName = rootView.findViewById(id);
            if (payTimeName == null) {
                break missingId;
            }

            // tv_goods_name and tv_goods_price are checked after the pay_ views because lookups
            // follow field order, not the views' position in the layout.
            id = R.id.tv_goods_name;
            TextView tvGoodsName = rootView.findViewById(id);
            if (tvGoodsName == null) {
                break missingId;
            }

            id = R.id.tv_goods_price;
            TextView tvGoodsPrice = rootView.findViewById(id);
            if (tvGoodsPrice == null) {
                break missingId;
            }

            id = R.id.wait_pay_layout;
            RelativeLayout waitPayLayout = rootView.findViewById(id);
            if (waitPayLayout == null) {
                break missingId;
            }

            id = R.id.wait_pay_title;
            TextView waitPayTitle = rootView.findViewById(id);
            if (waitPayTitle == null) {
                break missingId;
            }

            // All 31 lookups succeeded; the cast requires the layout's root to be a
            // RelativeLayout, and any other root type throws ClassCastException here.
            return new ActivityBuyDetailBinding((RelativeLayout) rootView, cancelOrder, cdkContent,
                    cdkCopy, cdkLayout, cdkName, closePayLayout, closePayTitle, fiGoodsImg, goPay,
                    goRepay, navigationBar, orderNum, orderNumCopy, orderNumLayout, orderNumName,
                    orderStyle, orderStyleLayout, orderStyleName, orderTime, orderTimeLayout,
                    orderTimeName, payLayout, payName, payNum, payTime, payTimeLayout, payTimeName,
                    tvGoodsName, tvGoodsPrice, waitPayLayout, waitPayTitle);
        }
        // Reached only by a break, so id holds the failed lookup; if wait_pay_title alone is
        // missing, all 30 earlier views were found and the message ends in the
        // package:id/wait_pay_title name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
