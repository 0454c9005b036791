package com.obdano.ldsports.mine.entity;

public class ItemMineBean{
    public int id;
    public String content;
    public int jumpId;

    /**
     * Plain holder for one row; fields are public and mutable, and content is stored as given,
     * including null.
     */
    public ItemMineBean(int id, String content, int jumpId) {
        this.id = id;
        this.content = content;
        this.jumpId = jumpId;
    }
}
