/*
 * Turns a JSON array of banner entries into a list of BannerData objects and skips entries whose
 * link points at game pages. Each entry's fields are copied one by one. An optional nested room
 * object, a monitors value and a redirectUrl fallback for the link are also read. BannerData is a
 * plain serializable holder whose fields other code reads directly, such as the banner pager
 * adapter.
 */
package com.obdano.ldsports.common;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class BannerInfo implements Serializable {

    /**
     * Entries are read in array order. optString and optInt give empty text or zero for missing
     * keys, so the first read never leaves url null. Any exception ends the loop, and the entries
     * parsed before it are still returned.
     */
    public static List<BannerData> getBannerInfos(JSONArray list) {
        List<BannerData> bannerInfos = new ArrayList<>();
        try {
            for (int i = 0; i < list.length(); i++) {
                BannerData bannerData = new BannerData();
                bannerData.url = list.getJSONObject(i).optString("url");
                // The game-link check looks only at the url key and runs before the redirectUrl
                // fallback below, so a fallback link is never filtered.
                if (bannerData.url.contains("#game#") ||bannerData.url.contains("#gameDetail#")){//过滤掉游戏页面链接
                    continue;
                }
                bannerData.spic = list.getJSONObject(i).optString("spic");
                // The large picture comes from the pic key, and the adapter prefers it over spic
                // when it is non-empty.
                bannerData.bpic = list.getJSONObject(i).optString("pic");
                bannerData.title = list.getJSONObject(i).optString("title");
                bannerData.roomId = list.getJSONObject(i).optInt("roomId");
                bannerData.type = list.getJSONObject(i).optInt("type");
                bannerData.videoId = list.getJSONObject(i).optInt("videoId");
                bannerData.informationId = list.getJSONObject(i).optInt("informationId");
                if (list.getJSONObject(i).has("room") && list.optJSONObject(i).optJSONObject("room") != null) {
                    bannerData.verscr = list.optJSONObject(i).optJSONObject("room").optInt("verscr");
                    bannerData.roomStyle = list.optJSONObject(i).optJSONObject("room").optInt("style");
                }
                if (list.getJSONObject(i).has("monitors")) {
                    // The monitors value is stored as raw text and is not parsed here.
                    bannerData.adJsonArray = list.optJSONObject(i).optString("monitors");
                }
                if (TextUtils.isEmpty(bannerData.url) && list.getJSONObject(i).has("redirectUrl")) {
                    bannerData.url = list.optJSONObject(i).optJSONObject("redirectUrl").optString("androidUrl");
                }
                bannerInfos.add(bannerData);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return bannerInfos;
    }

    public static class BannerData implements Serializable {
        public String spic;
        public String bpic;
        public int roomId;
        public String title;
        public String url;
        public int verscr;
        public int gameId;
        public String adJsonArray; // 预留监测
        public boolean isReport;
        public int roomStyle;
        public int type;
        public int videoId;
        public int informationId;

        @Override
        public String toString() {
            return "BannerData{" +
                    "spic='" + spic + '\'' +
                    ", bpic='" + bpic + '\'' +
                    ", roomId=" + roomId +
                    ", title='" + title + '\'' +
                    ", url='" + url + '\'' +
                    ", verscr=" + verscr +
                    ", gameId=" + gameId +
                    ", adJsonArray='" + adJsonArray + '\'' +
                    ", isReport=" + isReport +
                    ", roomStyle=" + roomStyle +
                    ", type=" + type +
                    ", videoId=" + videoId +
                    ", informationId=" + informationId +
                    '}';
        }
    }
}
