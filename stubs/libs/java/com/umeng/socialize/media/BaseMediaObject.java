// Stand-in for Umeng share/login (com.umeng.socialize, not served by any registry here): no sharing or
// sign-in platform app is installed on this machine, so third-party sign-in never signs anyone in and
// every share reports an error through its listener.
package com.umeng.socialize.media;

/** What a share carries, with its thumbnail. */
public abstract class BaseMediaObject {

    protected UMImage thumb;

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
