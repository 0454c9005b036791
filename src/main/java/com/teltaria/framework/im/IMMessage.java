/*
 * Holds one chat message as stored in the IMMessage table, plus in-memory extras: the resolved
 * author and parsed JSON views of content and ext. Messages from the server are made with create,
 * which assigns a process-unique localId, sets the conversation and copies fields from the
 * protobuf, resolving the author through IMCore's data manager. The content and ext strings are
 * the stored form. getContentJSON and getExtInfo parse them lazily into cached objects, and the
 * update methods write a key into the cache and re-serialize the string so the two agree.
 */
package com.teltaria.framework.im;

import android.text.TextUtils;

import com.teltaria.zqproto.imdef.OneMessage;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 消息实体类
 */
@SuppressWarnings("AlibabaClassNamingShouldBeCamel")
public class IMMessage {
    public final static int TYPE_TEXT = 1;//文字消息
    public final static int TYPE_TIP = 2;//提示消息
    public final static int TYPE_IMAGE = 3;//图片消息
    public final static int TYPE_LINK = 4;//链接消息

    public final static int STATUS_NORMAL = 0;//正常可见消息
    public final static int STATUS_SENDING = 1;//正在发送
    public final static int STATUS_SEND_FAILED = 2;//发送失败
    public final static int STATUS_BAD_WORD = 3;//错词
    public final static int STATUS_REFUSED = 4;//被拒绝

    @SuppressWarnings("unused")
    public final static int TYPE_AUDIO = 5;//音频消息
    public final static int TYPE_VIDEO = 6;//视频消息

    //本地唯一消息id
    private int localId;
    private int remoteId;// 本地保存的远程id，保证远程消息不重复

    private String conversationId;// 会话id，对应全局唯一
    private int fromUid;//消息来源者
    private int toUid;//该消息接收者
    private long time;//消息时间
    private int type;//消息类型
    private int localSign;// 是否为本地消息，0-否，1-是
    private int status = STATUS_NORMAL;
    private String content;//消息内容

    IMMessage()
    {
    }

    /**
     * Shared by all instances and only touched under the IMMessage.class lock, so concurrent
     * generateLocalId calls never hand out the same id within one process.
     */
    private static int lastLocalId;

    /**
     * Takes the last eight decimal digits of the current millisecond time, e.g. 1234567890123
     * gives 67890123, or one more than the last id made when that is not smaller, so messages made
     * in the same millisecond (a synced conversation list) get distinct ids.
     */
    void generateLocalId()
    {
        long cur = System.currentTimeMillis();
        long modulus = 100000000;
        long low8 = cur - (cur / modulus) * modulus;
        synchronized (IMMessage.class) {
            // Because lastLocalId only grows within a process, once the low eight digits wrap
            // (every 100000000 ms, about 27.8 hours) ids keep rising from the last one instead of
            // dropping back.
            localId = lastLocalId = (int) Math.max(low8, lastLocalId + 1L);
        }
    }

    static IMMessage create(String cid, OneMessage oneMessage)
    {
        IMMessage message = new IMMessage();
        // The id is set before the proto fields are copied, so every created message has a localId
        // even though its remoteId comes from the server.
        message.generateLocalId();
        message.setConversationId(cid);
        message.updateFromProto(oneMessage);
        return message;
    }

    void initAuthorInfo()
    {
        // Compares against the signed-in user's uid, the same test isSelf makes; other senders are
        // looked up in the contact data.
        if (fromUid == IMCore.getInstance().getDataManager().getSelfInfo().getUid()) {
            setAuthor(IMCore.getInstance().getDataManager().getSelfInfo());
        } else {
            setAuthor(IMCore.getInstance().getDataManager().findContact(fromUid));
        }
    }

    void updateFromProto(OneMessage proto)
    {
        setRemoteId(proto.getId());
        setFromUid(proto.getFromUid());
        setToUid(proto.getToUid());
        // Dividing by 1000 three times turns the proto send time into the seconds kept in time,
        // e.g. 1500000000123456789 becomes 1500000000; getTimeMills multiplies back by 1000.
        setTime(proto.getSendTime() / 1000 / 1000 / 1000);
        setType(proto.getTypeValue());
        setContent(proto.getContent());
        // Updating from the server always resets status to normal, clearing any sending or failed
        // state.
        setStatus(STATUS_NORMAL);
        initAuthorInfo();
    }

    //region set
    void setAuthor(IMContact author) {
        this.author = author;
    }

    /**
     * Has no column in the IMMessage table; it is resolved from fromUid in memory and stays null
     * until initAuthorInfo or setAuthor runs.
     */
    private IMContact author;
    void setLocalId(int localId) {
        this.localId = localId;
    }

    void setRemoteId(int remoteId) {
        this.remoteId = remoteId;
    }

    void setConversationId(String conversationId) {
        this.conversationId = conversationId;
    }

    void setFromUid(int fromUid) {
        this.fromUid = fromUid;
    }

    void setToUid(int toUid) {
        this.toUid = toUid;
    }

    void setTime(long time) {
        this.time = time;
    }

    void setType(int type) {
        this.type = type;
    }

    void setLocalSign(int localSign) {
        this.localSign = localSign;
    }
    void setStatus(int status) {
        this.status = status;
    }
    void setContent(String content) {
        this.content = content;
    }
    //endregion

    //region get
    int getLocalId() {
        return localId;
    }
    public int getRemoteId() {
        return remoteId;
    }

    String getConversationId() {
        return conversationId;
    }
    int getLocalSign() { return localSign; }
    long getTime() { return time; }
    //endregion

    //region 对外Get
    public int getToUid() {
        return toUid;
    }

    public int getFromUid() {
        return fromUid;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public long getTimeSec() {
        return time;
    }

    public long getTimeMills() {
        return time * 1000;
    }

    /**
     * localSign 1 marks a local message; setIsLocal writes 1 or 0.
     */
    public boolean isLocalMessage() {return localSign == 1;}

    public IMContact getAuthor() {
        return author;
    }

    public int getStatus() {
        return status;
    }
    /**
     * Cache of the parsed content; getContentJSON fills it once, and later calls return the same
     * object.
     */
    private JSONObject contentObject = null;
    public JSONObject getContentJSON()
    {
        if (contentObject!= null) {
            return contentObject;
        }
        // Empty or null content yields an empty object; unparsable content returns null and leaves
        // the cache empty, so the next call parses again.
        if (TextUtils.isEmpty(content)){
            contentObject = new JSONObject();
        } else {
            try {
                contentObject = new JSONObject(content);
            } catch (JSONException e) {
                e.printStackTrace();
                return null;
            }
        }
        return contentObject;
    }

    public void updateContentAttribute(String key, Object obj)
    {
        contentObject = getContentJSON();

        try {
            contentObject.put(key, obj);
            // Re-serializing keeps the stored content string in step with the cached object after
            // each put.
            content = contentObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public boolean isSendFailed()
    {
        // Bad word, refusal and send failure all count as failed; sending and normal do not.
        return getStatus() == IMMessage.STATUS_BAD_WORD
                || getStatus() == IMMessage.STATUS_REFUSED
                || getStatus() == IMMessage.STATUS_SEND_FAILED;
    }
    //endregion

    //region ext 字段
    private String ext;
    /**
     * Starts as an empty object, so setExtInfo works before setExt is ever called.
     */
    private JSONObject extInfo = new JSONObject();
    String getExt()
    {
        return ext;
    }

    void setExt(String ext)
    {
        this.ext = ext;
        if (TextUtils.isEmpty(ext)) {
            extInfo = new JSONObject();
        } else {
            try {
                extInfo = new JSONObject(ext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    void setExtInfo(String key, Object obj)
    {
        try {
            if (extInfo == null) {
                extInfo = new JSONObject(ext);
            }

            extInfo.put(key, obj);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // ext is rewritten from extInfo so the stored string carries the new key.
        ext = extInfo.toString();
    }

    public JSONObject getExtInfo()
    {
        if (extInfo == null) {
            try {
                extInfo = new JSONObject(ext);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        return extInfo;
    }
    //endregion

    void setIsLocal(boolean is) {
        localSign = is ? 1 : 0;
    }

    boolean isSame(IMMessage msg)
    {
        // Two messages match by equal localId, or by equal remoteId when both are non-zero;
        // remoteId 0 means no server id, so messages with remoteIds 0 and 0 but localIds 5 and 6
        // are different.
        if (this.getLocalId() == msg.getLocalId()) {
            return true;
        } else if (this.getRemoteId() != 0 && msg.getRemoteId() != 0 && this.getRemoteId() == msg.getRemoteId()){
            return true;
        }

        return false;
    }

    @Override
    public String toString() {
        // Leaves out ext and author.
        return "IMMessage{" +
                "localId=" + localId +
                ", remoteId=" + remoteId +
                ", conversationId='" + conversationId + '\'' +
                ", fromUid=" + fromUid +
                ", toUid=" + toUid +
                ", time=" + time +
                ", type=" + type +
                ", localSign=" + localSign +
                ", status=" + status +
                ", content='" + content + '\'' +
                '}';
    }

    /**
     * 是否是自己发的消息
     *
     * @return true-是自己
     */
    public boolean isSelf() {
        return fromUid == IMCore.getInstance().getDataManager().getSelfInfo().getUid();
    }
}
