/*
 * Builds an IMMessage with normal status from a message JSON object, and sets the avatar on a
 * message's author, creating a minimal author when none exists.
 */
package com.teltaria.framework.im;

import org.json.JSONObject;

public class IMMessageParseUtil {
    /**
     * 通过消息Json解析IMMessage
     *
     * @param msg_json 消息Json
     */
    public static IMMessage fromJSON(JSONObject msg_json) {
        IMMessage message = new IMMessage();
        // Missing keys become 0 or an empty string through the opt getters.
        message.setRemoteId(msg_json.optInt("id"));
        message.setFromUid(msg_json.optInt("from_uid"));
        message.setToUid(msg_json.optInt("to_uid"));
        message.setType(msg_json.optInt("type"));
        message.setTime(msg_json.optLong("send_time"));
        message.setContent(msg_json.optString("content"));
        message.setStatus(IMMessage.STATUS_NORMAL);
        message.initAuthorInfo();
        return message;
    }

    public static void setAvatar(IMMessage msg, String avtar) {
        if (msg.getAuthor() != null) {
            msg.getAuthor().setAvatar(avtar);
        } else {
            // The new author has the sender's uid, an empty nickname and the given avatar.
            IMContact contact = new IMContact();
            contact.setUid(msg.getFromUid());
            contact.setNickname("");
            contact.setAvatar(avtar);
            msg.setAuthor(contact);
        }
    }
}
