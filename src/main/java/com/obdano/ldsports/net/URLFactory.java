package com.obdano.ldsports.net;

import com.teltaria.framework.GlobalConfig;

/**
 * Each host is picked once, when the class loads: from the ldsports.api system property when it is
 * set (a base URL ending in '/'), else from beta mode.
 */
public class URLFactory {

    /**
     * 服务器地址
     */
//  ----------------------------------------正式服地址----------------------------------------
    public static String BASE_URL = System.getProperty("ldsports.api", GlobalConfig.isBetaMode() ? "https://beta.backend.example/api" : "https://api.matchapp.example").replaceAll("/$", "");
    /**
     * Ends with '/', so the page paths below are appended without one.
     */
    public static String BASE_URL_M = System.getProperty("ldsports.api", GlobalConfig.isBetaMode() ? "https://mbeta.backend.example/" : "https://m.matchapp.example/");

    /**
     * Both branches give the same address.
     */
    public static String BASE_ZHANQI_URL_M = GlobalConfig.isBetaMode() ? "https://mbeta.stream.example/" : "https://mbeta.stream.example/";
    public static String COOKIE_HOST = ".backend.example";
//  -------------------------------------------------------------------------------------------

    public static String REPLAY_URL = "https://m.stream.example/room/11524053";
    /**
     * Concatenated at class load, so it keeps the BASE_URL value from that moment.
     */
    public static String IMAGE_UPLOAD = BASE_URL + "/esports/v1/upload/form";// 图片上传
    public static String RECHARGE_PAY = BASE_URL + "/esports/v1/charge/upgrade";

    
    // m 端赛事详情页
    public static String getMatchDetailPage(int matchId) {
        // Example: for match 12 the result is BASE_URL_M followed by "matchdetail/12".
        return BASE_URL_M + "matchdetail/" + matchId;
    }

    // m 端创建比赛第一步：选择比赛类型
    public static String getMatchCreatePage() {
        return BASE_URL_M + "matchbuild/step1";
    }

    // 举办赛事介绍页面
    public static String matchHoldPage() {
        return BASE_URL_M + "eventbidding/index.html";
    }

    /**启航协议 */
    public static String USER_AGREEMENT_PROTOCOL;
    /**隐私协议 */
    public static String USER_PRIVACY_POLICY;
}
