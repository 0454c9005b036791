/*
 * Holds one goods item's detail as read-only fields with getters and no setters or logic, so it
 * carries exactly the values it was built with. Being Serializable, the whole object can travel
 * between screens as an extra.
 */
package com.obdano.ldsports.mall;

import java.io.Serializable;
import java.util.List;

/**
 * One goods item as v1/mall/goods/{goodsId} returns it. Serializable because the detail screen
 * hands it to OrderConfigActivity as the "goodsData" extra. A limit_cnt of 0 means no limit.
 */
public class GoodsInfo implements Serializable {
    private int id;
    private String title;
    /**
     * price and price_ago are whole numbers, while discount is free text that nothing here
     * computes from them.
     */
    private int price;
    private int price_ago;
    private String discount;
    private int sale_cnt;
    private int stock;
    private int limit_cnt;
    private String cover_img;
    /**
     * Nothing initializes this list, so it stays null unless it is filled in.
     */
    private List<String> images;
    private String detail;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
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

    public int getStock() {
        return stock;
    }

    public int getLimitCnt() {
        return limit_cnt;
    }

    public String getCover_img() {
        return cover_img;
    }

    public List<String> getImages() {
        return images;
    }

    /**
     * The description as an HTML fragment.
     */
    public String getDetail() {
        return detail;
    }
}
