/*
 * Read-only holder of one banner entry. It has no setters or constructor arguments, so its fields
 * come from JSON deserialisation.
 */
package com.obdano.ldsports.mine.entity;

/**
 * One ad of the mine-tab banner: image, target URL (app scheme or web page) and title.
 */
public class AdInfo {

    private String pic;
    private String url;
    private String title;

    public String getPic() {
        return pic;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }
}
