/*
 * Turns a message into a one-line preview: the text of text and tip messages, a link's title in
 * brackets, fixed labels for image, audio and video, and a fallback for any other type.
 */
package com.teltaria.framework.im;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 提取消息的纯文本内容
 */
public final class IMMessageUtil {
    public static String getMessageText(IMMessage msg) {
        if (msg.getType() == IMMessage.TYPE_TEXT) {
            try {
                // Unparseable content and a missing key both throw JSONException, and each yields
                // "parse error".
                JSONObject contentObj = new JSONObject(msg.getContent());
                return contentObj.getString("text");
            } catch (JSONException e) {
                e.printStackTrace();
                return "parse error";
            }
        } else if (msg.getType() == IMMessage.TYPE_TIP) {
            try {
                JSONObject contentObj = new JSONObject(msg.getContent());
                return contentObj.getString("tip");
            } catch (JSONException e) {
                e.printStackTrace();
                return "parse error";
            }
        } else if (msg.getType() == IMMessage.TYPE_IMAGE) {
            return "[图片]";
        } else if (msg.getType() == IMMessage.TYPE_LINK) {
            try {
                JSONObject contentObj = new JSONObject(msg.getContent());
                // Example: a link titled News is shown as "[News]".
                return "[" + contentObj.getString("title") + "]";
            } catch (JSONException e) {
                e.printStackTrace();
                return "parse error";
            }
        } else if (msg.getType() == IMMessage.TYPE_AUDIO) {
            return "[语音]";
        } else if (msg.getType() == IMMessage.TYPE_VIDEO) {
            return "[视频]";
        } else {
            return "未知消息类型";
        }
    }

}
