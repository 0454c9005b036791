// Stand-in for Umeng share/login (com.umeng.socialize, not served by any registry here): no sharing or
// sign-in platform app is installed on this machine, so third-party sign-in never signs anyone in and
// every share reports an error through its listener.
package com.umeng.socialize;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.Map;

public interface UMAuthListener {

    void onStart(SHARE_MEDIA media);

    void onComplete(SHARE_MEDIA media, int action, Map<String, String> data);

    void onError(SHARE_MEDIA media, int action, Throwable t);

    void onCancel(SHARE_MEDIA media, int action);
}
