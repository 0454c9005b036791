package com.teltaria.framework.im;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提取消息的纯文本内容
 */
public final class IMMessageUtil {
    /**
     * Types 1, 2 and 4 read a field from the content JSON and return "parse error" if it is
     * missing or malformed. Types 3, 5 and 6 return fixed labels.
     */
    public static String getMessageText(IMMessage msg) {
        if (msg.getType() == 1) {
            try {
                JSONObject contentObj = new JSONObject(msg.getContent());
                return contentObj.getString("text");
            } catch (JSONException e) {
                e.printStackTrace();
                return "parse error";
            }
        } else if (msg.getType() == 2) {
            try {
                JSONObject contentObj = new JSONObject(msg.getContent());
                return contentObj.getString("tip");
            } catch (JSONException e) {
                e.printStackTrace();
                return "parse error";
            }
        } else if (msg.getType() == 3) {
            return "[图片]";
        } else if (msg.getType() == 4) {
            try {
                JSONObject contentObj = new JSONObject(msg.getContent());
                return "[" + contentObj.getString("title") + "]";
            } catch (JSONException e) {
                e.printStackTrace();
                return "parse error";
            }
        } else if (msg.getType() == 5) {
            return "[语音]";
        } else if (msg.getType() == 6) {
            return "[视频]";
        } else {
            return "未知消息类型";
        }
    }

}
