/*
 * Keeps the message list of one conversation with one contact, pages it in from the local
 * database, and keeps that database in step with the server. loadMessages reads a page through
 * loadLocalCache and, on its first run after an attach or a disconnect, starts syncRemoteCache,
 * which pages remote messages into the database and finally reloads the list from scratch. The
 * send methods build a message with createIMMessage, and sendMessage stores it, uploads any local
 * media file through uploadMedia, sends the request and records the outcome on the message, in the
 * database and through the listener. The listener, the list, the two paging cursors and the sync
 * flag are state shared by all of these; setMessageListListener comes before loading, and
 * removeMessageListListener resets everything.
 */
package com.teltaria.framework.im;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.TextUtils;

import com.teltaria.framework.common.DateUtil;
import com.teltaria.framework.common.ImageUtil;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.common.ZhanqiStorageManager;
import com.teltaria.framework.common.ZqTextUtils;
import com.teltaria.framework.common.upload.QiNiuUploader;
import com.teltaria.framework.common.upload.UploadCallback;
import com.teltaria.framework.common.upload.UploadTask;
import com.teltaria.framework.net.ApiException;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.comm.ErrorType;
import com.teltaria.zqproto.imdef.ImGetReply;
import com.teltaria.zqproto.imdef.ImGetRequest;
import com.teltaria.zqproto.imdef.ImSendReply;
import com.teltaria.zqproto.imdef.ImSendRequest;
import com.teltaria.zqproto.imdef.OneMessage;
import com.qiniu.android.http.ResponseInfo;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONObject;

/**
 * IM消息管理
 */
public class IMMessageManager {
    private static final String TAG = "IMMessageManager";
    /**
     * Page size for both the local database query and the remote fetch; a remote reply of this
     * length is taken to mean more remote pages may follow.
     */
    private static final int PAGE_LOAD_COUNT = 100;
    private int contactUid;
    private IMConversation conversation;
    private List<IMMessage> messageList = new ArrayList<>();
    private IMMessageListListener messageListListener;

    private long lastMsgTime = 0; //本地分页时间戳
    /**
     * Id of the last entry in the previous remote reply, sent as lastId so the next request
     * continues after it; 0 asks for the first page.
     */
    private int remoteLastId = 0; //分页游标
    /**
     * Raised on disconnect and on detach, and cleared when loadMessages starts a sync, so one
     * remote sync runs per attach or reconnect.
     */
    private boolean shouldSyncRemote = true; //是否需要拉取远程消息缓存

    /**
     * Registered only while a list listener is attached; on reconnect it syncs when the flag is
     * up, and the flag is then cleared by the loadMessages(true) that ends the sync.
     */
    private IMConnectListener connectListener = new IMConnectListener() {
        @Override
        public void onConnected() {
            if (shouldSyncRemote) {
                syncRemoteCache();
            }
        }

        @Override
        public void onDisconnected(Throwable e) {
            shouldSyncRemote = true;
        }
    };

    IMMessageManager(IMConversation conversation, int contact_uid) {
        this.conversation = conversation;
        this.contactUid = contact_uid;
    }

    /**
     * Attaching a listener also subscribes to connection events; removeMessageListListener undoes
     * both.
     */
    public void setMessageListListener(IMMessageListListener listListener) {
        this.messageListListener = listListener;
        IMCore.getInstance().addConnectListener(connectListener);
    }

    /**
     * Clears the list, both cursors and raises the sync flag, so the next attach starts from an
     * empty state and syncs again.
     */
    public void removeMessageListListener() {
        IMCore.getInstance().removeConnectListener(connectListener);
        this.messageListListener = null;
        this.messageList.clear();
        this.remoteLastId = 0;
        this.lastMsgTime = 0;
        this.shouldSyncRemote = true;
    }

    public IMMessageListListener getMessageListListener() {
        return messageListListener;
    }

    /**
     * Returns the live list; the positions passed to the listener are indexes into it.
     */
    public List<IMMessage> getMessageList() {
        return messageList;
    }

    public Observable<Object> loadMessages() {
        return loadMessages(false);
    }

    /**
     * isReset true drops the list and the time cursor before reading, so only the newest page is
     * kept; false adds the next page to what is already there.
     */
    public Observable<Object> loadMessages(boolean isReset) {
        return loadLocalCache(isReset)
                .observeOn(AndroidSchedulers.mainThread())
                .map(list -> {
                    // Only the first load after attach or reconnect starts a sync; clearing the
                    // flag keeps later page loads local.
                    if (shouldSyncRemote) {
                        syncRemoteCache();
                        shouldSyncRemote = false;
                    }
                    if (messageListListener != null) {
                        //刷新界面
                        messageListListener.onListChanged();
                    }
                    return messageList;
                });
    }

    /**
     * 按条数分页拉取远程消息，写入本地数据库
     */
    private void syncRemoteCache() {
        // Requests up to 100 messages after remoteLastId for this conversation and contact.
        ImGetRequest.Builder req = ImGetRequest.newBuilder();
        req.setConversationId(conversation.getId());
        req.setLastId(remoteLastId);
        req.setCount(PAGE_LOAD_COUNT);
        req.setToUid(contactUid);
        req.setConversationTypeValue(conversation.getType());
        IMConnectManager.getInstance().sendRequest(req.build())
                .flatMap(new ReplyParseFunction<>(ImGetReply.class))
                .flatMap(imGetReply -> {
                    // An empty reply ends paging: emitting true makes onNext reload the list from
                    // the database instead of fetching again. Otherwise the cursor moves to the id
                    // of the last entry of the reply as received, before sorting.
                    if (imGetReply.getMsgList().isEmpty()) {
                        return Observable.just(true);
                    }

                    //插入消息到数据库
                    remoteLastId = imGetReply.getMsgList().get(imGetReply.getMsgList().size() - 1).getId();
                    IMDao imDao = IMDatabase.getInstance().imDao();
                    int existingCount = 0;
                    boolean reachLimit = false;
                    // The reply's list is copied because protobuf message lists cannot be modified
                    // in place.
                    List<OneMessage> msgList = new ArrayList<>(imGetReply.getMsgList());
                    // The copy is sorted by send time, oldest first. The loop below reads the
                    // sorted copy by index.
                    Collections.sort(msgList, (msg1, msg2) -> {
                        // Example: send times 5 and 3 give 1, so the message sent at 3 comes
                        // first.
                        if (msg1.getSendTime() == msg2.getSendTime()) return 0;
                        return msg1.getSendTime() > msg2.getSendTime() ? 1 : -1;
                    });
                    // Every entry of the reply is written in this pass.
                    for (int i = 0; i < msgList.size(); i++) {
                        OneMessage oneMessage = msgList.get(i);
                        IMMessage storedMessage = imDao.getMessageByRemoteId(oneMessage.getId());
                        if (storedMessage == null) {
                            //记录不存在插入消息
                            IMMessage localMsg = IMMessage.create(conversation.getId(), oneMessage);
                            imDao.insertMessage(localMsg);
                        } else {
                            //消息状态变更,更新数据库
                            storedMessage.updateFromProto(oneMessage);
                            imDao.updateMessage(storedMessage);
                            // Example: if stored messages sit at indexes 2, 4, 6, 8, 10 and 12,
                            // the loop updates index 12 and then breaks.
                            if (++existingCount > 5) {
                                reachLimit = true;
                                break;
                            }
                        }
                    }
                    //判断是否允许拉去远程消息
                    boolean hasLocalCache = true;
                    // A reply shorter than 100 means no further remote page, so true; a full page
                    // asks for another unless the stored-message limit was hit. Example: 100
                    // messages with 3 already stored gives false, so syncRemoteCache runs again
                    // with the new cursor.
                    if (imGetReply.getMsgList().size() >= PAGE_LOAD_COUNT) {
                        hasLocalCache = reachLimit;
                    }
                    return Observable.just(hasLocalCache);
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new SimpleSubscriber<Boolean>() {
                    @Override
                    public void onNext(Boolean hasLocalCache) {
                        // false keeps paging through another request; true reloads the list with a
                        // reset, which also clears shouldSyncRemote.
                        if (!hasLocalCache) {
                            syncRemoteCache();
                        } else {
                            loadMessages(true).subscribe(new SimpleSubscriber<>());
                        }
                    }
                });
    }

    /**
     * @param isReset 重置分页信息
     */
    private Observable<List<IMMessage>> loadLocalCache(boolean isReset) {
        // The body runs when subscribed, on the subscribing thread, since loadMessages sets no
        // subscribeOn; the emitter sends the list once and does not complete.
        return Observable.create(emitter -> {
            if (isReset) {
                lastMsgTime = 0;
                messageList.clear();
            }

            // Example: on the first call or after a reset the cursor is the current time in
            // seconds; later calls use the time of the list's first message.
            if (lastMsgTime == 0 || messageList.isEmpty()) {
                lastMsgTime = DateUtil.currentTimeSec();
            } else {
                lastMsgTime = messageList.get(0).getTime(); //更新分页记录
            }

            IMDao imDao = IMDatabase.getInstance().imDao();
            // Up to 100 messages of this conversation are read relative to lastMsgTime and
            // reversed before merging, so the list order is the opposite of the query's.
            List<IMMessage> pageData = imDao.pageLoadMessageList(conversation.getId(), PAGE_LOAD_COUNT, lastMsgTime);
            Collections.reverse(pageData);

            //查询本地消息，整理状态
            List<IMMessage> updateList = new ArrayList<>();
            long now = System.currentTimeMillis();
            for (IMMessage msg : pageData) {
                msg.initAuthorInfo();
                // Times are compared in milliseconds, so 200 * 1000 is 200 seconds: a message
                // still marked sending after that is set to failed and saved.
                if (now - msg.getTimeMills() > 200 * 1000 && msg.getStatus() == IMMessage.STATUS_SENDING) {
                    //消息发送超时
                    msg.setStatus(IMMessage.STATUS_SEND_FAILED);
                    updateList.add(msg);
                }
            }
            // Receives an empty array when no message timed out.
            imDao.updateMessage(updateList.toArray(new IMMessage[0]));

            //合并分页数据
            messageList.addAll(pageData);
            emitter.onNext(messageList);
        });
    }


    /**
     * 标记消息已领取
     */
    public void setAttachReceived(IMMessage imMessage) {
        // Sets the "received" extra field to 1 and saves the row; the list listener is not
        // notified.
        imMessage.setExtInfo("received", 1);
        IMDatabase.getInstance().imDao().updateMessage(imMessage);
    }

    //本地新增消息
    void onReceiveMessage(IMMessage msg) {
        // With no screen attached the message is not added to the list.
        if (messageListListener == null) {
            return;
        }
        int endIndex = messageList.size() - 1;
        // Only the last 11 entries are compared through isSame. Example: with 20 messages, i runs
        // from 19 down to 9; an equal message older than that is added again.
        for (int i = endIndex; i >= 0 && endIndex - i <= 10; i--) {
            if (msg.isSame(messageList.get(i))) {
                return;
            }
        }

        // The add happens on the caller's thread; the insert is reported on the main thread, with
        // the index looked up at that moment.
        messageList.add(msg);
        Observable.just(1)
                .observeOn(AndroidSchedulers.mainThread())
                .map(integer -> {
                    messageListListener.onItemInserted(messageList.indexOf(msg), 1);
                    return integer;
                }).subscribe(new ApiSubscriber<>());
    }

    /**
     * Gives a new local id, the own user as sender and author, and the current time in seconds;
     * type, content and status are set by the callers and by sendMessage.
     */
    private IMMessage createIMMessage() {
        IMMessage message = new IMMessage();
        message.generateLocalId();
        message.setConversationId(conversation.getId());
        message.setToUid(contactUid);
        message.setFromUid(IMCore.getInstance().getDataManager().getSelfInfo().getUid());
        message.setAuthor(IMCore.getInstance().getDataManager().getSelfInfo());
        message.setTime(DateUtil.currentTimeSec());
        return message;
    }

    /**
     * 创建文本消息
     */
    public Observable<Object> sendTextMessage(String content) {
        IMMessage textMessage = createIMMessage();
        textMessage.setType(IMMessage.TYPE_TEXT);
        textMessage.updateContentAttribute("text", content);
        return sendMessage(textMessage);
    }

    /**
     * 创建本地提示消息
     */
    public void sendLocalTipMessage(String string) {
        // Tip messages are flagged local, so sendMessage stores them and returns without any
        // request; the returned Observable is not used.
        IMMessage tipMessage = createIMMessage();
        tipMessage.setType(IMMessage.TYPE_TIP);
        tipMessage.setIsLocal(true);
        tipMessage.updateContentAttribute("tip", string);
        sendMessage(tipMessage);
    }

    /**
     * 创建音频消息
     */
    public Observable<Object> sendVoiceMessage(String audioPath, int duration) {
        // A local path is uploaded by sendMessage and replaced by the upload URL; a value
        // containing "http" is sent as it is.
        IMMessage audioMessage = createIMMessage();
        audioMessage.setType(IMMessage.TYPE_AUDIO);
        audioMessage.updateContentAttribute("audioUrl", audioPath);
        audioMessage.updateContentAttribute("duration", duration);
        return sendMessage(audioMessage);
    }

    /**
     * 创建图片消息
     */
    public Observable<Object> sendImageMessage(String imgPath) {
        IMMessage imMessage = createIMMessage();
        imMessage.setType(IMMessage.TYPE_IMAGE);
        imMessage.updateContentAttribute("imageUrl", imgPath);
        return sendMessage(imMessage);
    }

    /**
     * 创建视频消息
     */
    public Observable<Object> sendVideoMessage(String videoPath) {
        IMMessage videoMessage = createIMMessage();
        videoMessage.setType(IMMessage.TYPE_VIDEO);
        videoMessage.updateContentAttribute("videoUrl", videoPath);
        return sendMessage(videoMessage);
    }

    /**
     * mq消息重发
     */
    public Observable<Object> resend(IMMessage imMessage) {
        // Local, bad-word and refused messages are handed back unchanged and nothing is sent.
        if (imMessage.isLocalMessage() || imMessage.getStatus() == IMMessage.STATUS_BAD_WORD || imMessage.getStatus() == IMMessage.STATUS_REFUSED) {
            //本地消息和敏感词拦截消息不能重发
            return Observable.just(imMessage);
        }

        //先删除原消息，再调用发送接口
        int originIndex = messageList.indexOf(imMessage);
        // Removing it first means sendMessage no longer finds it in the list, so it takes the
        // insert path with a fresh time instead of the in-place update.
        messageList.remove(imMessage);
        if (messageListListener != null) {
            messageListListener.onItemDeleted(imMessage, originIndex);
        }
        return sendMessage(imMessage);
    }

    private Observable<Object> sendMessage(IMMessage msg) {
        //标识消息状态 本地消息无发送过程,发送消息默认发送中状态
        msg.setStatus(msg.isLocalMessage() ? IMMessage.STATUS_NORMAL : IMMessage.STATUS_SENDING);
        //修改消息时间戳
        msg.setTime(DateUtil.currentTimeSec());
        //消息是否已在列表中
        if (!messageList.contains(msg)) {
            // A message not yet in the list goes through the data manager's receive handling and
            // is inserted; one already in the list is redrawn and its row updated.
            IMCore.getInstance().getDataManager().updateOnMessageReceive(msg, conversation);
            IMDatabase.getInstance().imDao().insertMessage(msg);
        } else {
            if (messageListListener != null) {
                messageListListener.onItemChanged(msg, messageList.indexOf(msg));
            }
            IMDatabase.getInstance().imDao().updateMessage(msg);
        }

        //本地消息,无发送过程
        if (msg.isLocalMessage()) {
            return Observable.just(msg);
        }

        // The send chain below is subscribed at once, whether or not the caller subscribes; a
        // caller subscribing before the reply receives the message and completion, one subscribing
        // later sees only the completion or the error.
        Subject<Object> callbackSubject = BehaviorSubject.create();
        //媒体消息需要先上传文件
        Observable<IMMessage> chain = Observable.just(msg);
        // Only image, audio and video messages whose stored path lacks "http" get an upload step;
        // all other cases go straight to the send request.
        switch (msg.getType()) {
            case IMMessage.TYPE_VIDEO: { //视频
                String videoUrl = msg.getContentJSON().optString("videoUrl");
                if (!videoUrl.contains("http")) {
                    //获取视频第一帧图片作为封面，缓存到本地
                    MediaMetadataRetriever mmr = new MediaMetadataRetriever();
                    mmr.setDataSource(videoUrl);
                    // The metadata duration is in milliseconds and is stored in seconds, e.g.
                    // 65400 becomes 65; an unreadable value falls back to 0.
                    long duration = ZqTextUtils.optLong(mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION), 0);
                    msg.updateContentAttribute("duration", duration / 1000);

                    // Since this branch is only reached when videoUrl lacks "http", the cover
                    // frame is extracted and uploaded on every such send.
                    if (TextUtils.isEmpty(msg.getContentJSON().optString("coverUrl")) || !videoUrl.contains("http")) {
                        //上传视频封面图片
                        String coverUrl = ZhanqiStorageManager.fetchExtCacheDirectory("cover_cache").getPath() + "cover.jpg";
                        // The frame at time 0 is saved as a file, uploaded, and its URL and id
                        // replace the cover fields.
                        Bitmap coverImg = mmr.getFrameAtTime(0);
                        ImageUtil.saveBitmap(coverImg, coverUrl);
                        chain = uploadMedia(coverUrl, UploadTask.UPLOAD_TYPE_IMAGE)
                                .map(jsonObject -> {
                                    msg.updateContentAttribute("coverUrl", jsonObject.optString("url"));
                                    msg.updateContentAttribute("coverId", jsonObject.optString("id"));
                                    return msg;
                                });
                    }

                    //上传视频
                    chain = chain.flatMap(message -> uploadMedia(videoUrl, UploadTask.UPLOAD_TYPE_VIDEO)).map(jsonObject -> {
                        // Runs after the cover upload when there is one, replacing the local video
                        // path with the uploaded URL and id.
                        msg.updateContentAttribute("videoUrl", jsonObject.optString("url"));
                        msg.updateContentAttribute("videoId", jsonObject.optString("id"));
                        return msg;
                    });
                }
                break;
            }
            case IMMessage.TYPE_IMAGE: { //图片
                String imgUrl = msg.getContentJSON().optString("imageUrl");
                if (!imgUrl.contains("http")) {
                    // Width and height come from the local file and are recorded before the
                    // upload.
                    int arr[] = ImageUtil.getImageWH(imgUrl);
                    msg.updateContentAttribute("imageWidth", arr[0]);
                    msg.updateContentAttribute("imageHeight", arr[1]);
                    chain = uploadMedia(imgUrl, UploadTask.UPLOAD_TYPE_IMAGE)
                            .map(jsonObject -> {
                                msg.updateContentAttribute("imageUrl", jsonObject.optString("url"));
                                msg.updateContentAttribute("imageId", jsonObject.optString("id"));
                                return msg;
                            });
                }
                break;
            }
            case IMMessage.TYPE_AUDIO: { //语音
                String audioUrl = msg.getContentJSON().optString("audioUrl");
                if (!audioUrl.contains("http")) {
                    chain = uploadMedia(audioUrl, UploadTask.UPLOAD_TYPE_AUDIO)
                            .map(jsonObject -> {
                                msg.updateContentAttribute("audioUrl", jsonObject.optString("url"));
                                msg.updateContentAttribute("audioId", jsonObject.optString("id"));
                                return msg;
                            });
                }
                break;
            }
        }

        //创建mq消息发送请求
        chain.flatMap(message -> {
            // The content sent already holds the uploaded URLs; the local id goes out as the
            // index, with type and conversation type as numeric values.
            ImSendRequest.Builder builder = ImSendRequest.newBuilder();
            builder.setConversationId(conversation.getId());
            builder.setContent(message.getContent());
            builder.setToUid(message.getToUid());
            builder.setIndex(message.getLocalId());
            builder.setTypeValue(message.getType());
            builder.setConversationTypeValue(conversation.getType());
            return IMConnectManager.getInstance().sendRequest(builder.build());
        }).flatMap(new ReplyParseFunction<>(ImSendReply.class)).subscribe(new ApiSubscriber<ImSendReply>() {
            @Override
            public void onNext(ImSendReply imSendReply) {
                // On success the message gets its remote id and normal status, is redrawn and
                // saved, and only then is passed to the caller.
                msg.setRemoteId(imSendReply.getId());
                msg.setStatus(IMMessage.STATUS_NORMAL);

                if (messageListListener != null) {
                    messageListListener.onItemChanged(msg, messageList.indexOf(msg));
                }
                IMDatabase.getInstance().imDao().updateMessage(msg);
                callbackSubject.onNext(msg);
                callbackSubject.onComplete();
            }

            @Override
            public void onError(Throwable e) {
                if (e instanceof ApiException) {
                    ApiException requestError = (ApiException) e;
                    // FilterErr marks a bad word and code 26 marks a refusal, both adding a local
                    // tip with the server's text; every other error, upload errors included, marks
                    // the message failed, which resend can retry.
                    if (requestError.code == ErrorType.FilterErr.getNumber()) {
                        //敏感词拦截
                        msg.setStatus(IMMessage.STATUS_BAD_WORD);
                        sendLocalTipMessage(requestError.message);
                    } else if (requestError.code == 26) {
                        msg.setStatus(IMMessage.STATUS_REFUSED);
                        sendLocalTipMessage(requestError.message);
                    } else {
                        msg.setStatus(IMMessage.STATUS_SEND_FAILED);
                    }
                } else {
                    msg.setStatus(IMMessage.STATUS_SEND_FAILED);
                }

                if (messageListListener != null) {
                    messageListListener.onItemChanged(msg, messageList.indexOf(msg));
                }
                IMDatabase.getInstance().imDao().updateMessage(msg);
                callbackSubject.onError(e);
            }
        });
        // The caller gets the result on the main thread.
        return callbackSubject.observeOn(AndroidSchedulers.mainThread());
    }

    //七牛上传音视频和图片,内部封装
    private Observable<JSONObject> uploadMedia(String path, int type) {
        // Bridges the upload callbacks: the reply's data object is emitted, a reply without data
        // becomes an ApiException carrying the reply code, and errors and cancel become errors;
        // progress and pause are ignored.
        Subject<JSONObject> jsonSubject = BehaviorSubject.create();
        // The uploader is set up with the current user's uid on every call, before the task is
        // created.
        QiNiuUploader.init(UserDataManager.getUserUid());
        UploadTask uploadTask = QiNiuUploader.getImpl().createUploadTask(path);
        uploadTask.setUploadType(type);
        uploadTask.setVideoUploadCallback(new UploadCallback() {
            @Override
            public void onProgress(UploadTask uploadTask, double v) {
            }

            @Override
            public void onComplete(UploadTask uploadTask, String s, ResponseInfo responseInfo, JSONObject jsonObject) {
                JSONObject data = jsonObject.optJSONObject("data");
                if (data == null) {
                    jsonSubject.onError(new ApiException("上传失败（" + jsonObject.optInt("code") + "）"));
                } else {
                    jsonSubject.onNext(data);
                }
            }

            @Override
            public void onError(UploadTask uploadTask, String s) {
                jsonSubject.onError(new ApiException(-1, s));
            }

            @Override
            public void onCanceled(UploadTask uploadTask) {
                jsonSubject.onError(new IOException("上传取消"));
            }

            @Override
            public void onPause(UploadTask uploadTask) {
            }
        });

        // The upload starts here, before anyone subscribes; the BehaviorSubject keeps the data
        // object for a subscriber that arrives later.
        QiNiuUploader.getImpl().start(uploadTask);
        return jsonSubject;
    }
}
