/*
 * Plain data holder pairing an icon resource id and text with an int jump id; the constructor sets
 * all three, and the fields stay public and mutable.
 */
package com.obdano.ldsports.mine.entity;

public class ItemMineBean{
    public int iconRes;
    public String content;
    public int jumpId;

    public ItemMineBean(int iconRes, String content, int jumpId) {
        this.iconRes = iconRes;
        this.content = content;
        this.jumpId = jumpId;
    }
}
