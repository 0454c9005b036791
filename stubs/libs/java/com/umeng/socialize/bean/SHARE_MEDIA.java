// Stand-in for Umeng share/login (com.umeng.socialize, not served by any registry here): no sharing or
// sign-in platform app is installed on this machine, so third-party sign-in never signs anyone in and
// every share reports an error through its listener.
package com.umeng.socialize.bean;

/** The platforms the app names; MORE stands for its own extra actions in the share dialog. */
public enum SHARE_MEDIA {
    WEIXIN, WEIXIN_CIRCLE, QQ, QZONE, SINA, MORE
}
