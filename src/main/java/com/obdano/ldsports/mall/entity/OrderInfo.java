/*
 * Read-only record of one mall order, with a nested Goods snapshot. Fields marked with
 * SerializedName are filled by Gson from their snake_case keys; the unmarked ones rely on their
 * names matching the keys. Total and goods prices are text here, unlike GoodsInfo's integer
 * prices.
 */
package com.obdano.ldsports.mall.entity;

import com.google.gson.annotations.SerializedName;

/**
 * One mall order (v1/mall/order/detail/{orderNo} and the rows of v1/mall/order/list). status uses
 * BuyRecordActivity's values; countdown is the seconds left to pay; cdk is the code a paid order is redeemed with.
 */
public class OrderInfo {
    private int id;
    @SerializedName("order_no")
    private String orderNo;
    private int status;
    private int countdown;
    @SerializedName("total_price")
    private String totalPrice;
    @SerializedName("buy_cnt")
    private int buyCnt;
    @SerializedName("pay_from")
    private String payFrom;
    @SerializedName("created_date")
    private String createdDate;
    @SerializedName("pay_at")
    private String payAt;
    private String cdk;
    /**
     * These two are not annotated, so their JSON keys must equal the field names. goods stays null
     * when the response lacks it.
     */
    private int goods_id;
    private Goods goods;

    public int getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

    public int getCountdown() {
        return countdown;
    }

    public String getTotalPrice() {
        return totalPrice;
    }

    public int getBuyCnt() {
        return buyCnt;
    }

    public String getPayFrom() {
        return payFrom;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public String getPayAt() {
        return payAt;
    }

    public String getCdk() {
        return cdk;
    }

    public int getGoods_id() {
        return goods_id;
    }

    public Goods getGoods() {
        return goods;
    }

    /**
     * The ordered goods as the order recorded them.
     */
    public static class Goods {
        @SerializedName("cover_img")
        private String coverImg;
        private String title;
        /**
         * The price is kept as text; turning it into a number is left to whoever reads it.
         */
        private String price;

        public String getCoverImg() {
            return coverImg;
        }

        public String getTitle() {
            return title;
        }

        public String getPrice() {
            return price;
        }
    }
}
