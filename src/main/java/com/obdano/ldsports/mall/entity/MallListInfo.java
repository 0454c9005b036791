/*
 * Carries one mall list row, read-only, for GoodsListAdapter to show its prices, discount, sales
 * and limited-time sign.
 */
package com.obdano.ldsports.mall.entity;

/**
 * One goods row of v1/mall/goods/list; is_time_limit is 1 for a limited-time offer.
 */
public class MallListInfo {
    private int id;
    private String title;
    private String cover_img;
    private int price;
    private int price_ago;
    private String discount;
    private int sale_cnt;
    private int is_time_limit;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getCover_img() {
        return cover_img;
    }

    public int getPrice() {
        return price;
    }

    public int getPriceAgo() {
        return price_ago;
    }

    public String getDiscount() {
        return discount;
    }

    public int getSaleCnt() {
        return sale_cnt;
    }

    /**
     * Any other value, 0 included, reads as not limited.
     */
    public boolean isTimeLimit() {
        return is_time_limit == 1;
    }
}
