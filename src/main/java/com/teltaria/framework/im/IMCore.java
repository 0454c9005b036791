/*
 * Acts as the process-wide entry point for IM. It ties together the socket connection, the cached
 * data and the system notifications. login() works in stages: load the cache if it is not loaded,
 * open the connection if it is down (registering the data callback and the core connect listener),
 * then send the user login request. Overlapping callers all wait on one shared BehaviorSubject.
 * Incoming ImRecv packets are handed to the data manager, which calls pushListener to raise a
 * notification unless the message is one's own or belongs to the conversation marked as on screen.
 * Logout and conversation deletion send their packets without waiting for a reply.
 */
package com.teltaria.framework.im;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.teltaria.framework.GlobalConfig;
import com.teltaria.framework.R;
import com.teltaria.framework.common.AppPushManager;
import com.teltaria.framework.common.ContextProvider;
import com.teltaria.framework.common.SimpleSubscriber;
import com.teltaria.framework.im.audio.AudioRecordManager;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.net.AppNetworkManager;
import com.teltaria.framework.user.UserDataManager;
import com.teltaria.zqproto.imdef.ImDelRequest;
import com.teltaria.zqproto.imdef.ImLoginReply;
import com.teltaria.zqproto.imdef.ImLoginRequest;
import com.teltaria.zqproto.imdef.ImLogoutRequest;
import com.teltaria.zqproto.imdef.ImRecv;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.Subject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

import org.greenrobot.eventbus.EventBus;

/**
 * IMCore is the core of IMComponent. It helps to manage connection, cache and UI.
 * <p>Connection - management of connection and response (raw byte data) upload/download </p>
 * <p>Cache - management of data, including caches for contact, conversation, messages </p>
 * <p>UI - management of UI components, including push notification and controller of message inside a conversation</p>
 */
public final class IMCore {
    private static final String TAG = "IMCore";
    /**
     * The conversation id is appended to this prefix to form the data and "url" extra of the
     * notification intent.
     */
    private static final String BASE_PUSH_ACTION_URL = "zhanqi://im?conversationId=";

    private static IMCore instance;
    private static final Object sLock = new Object();

    /**
     * Created lazily under sLock, so concurrent first callers share one instance.
     */
    public static IMCore getInstance() {
        synchronized (sLock) {
            if (instance == null) {
                instance = new IMCore();
            }
            return instance;
        }
    }

    /**
     * Becomes true only after a login reply parses; a disconnect, a login error or logout clears
     * it. isOnline needs both this flag and a live connection.
     */
    private boolean isLogin = false;
    private IMConnectManager connectManager = IMConnectManager.getInstance();
    private IMDataManager dataManager = new IMDataManager();
    private IMSettings settings = new IMSettings();

    /**
     * The conversation currently on screen; its messages raise no notification, and "" means none.
     */
    private String inProgressConversationId = "";
    private List<IMConnectListener> connectListenerList = new ArrayList<>();
    /**
     * Shared by all pending login() calls; null when no login is under way, and reset to null
     * after success or error, so the next attempt gets a fresh subject.
     */
    private Subject<Object> loginCallbackSubject;
    /**
     * On connect it performs the user login; outside listeners hear onConnected only after that
     * login succeeds, but onDisconnected is forwarded at once.
     */
    private IMConnectListener coreConnectListener = new IMConnectListener() {
        @Override
        public void onConnected() {
            Log.d(TAG, "onConnected");
            execUserLogin();
        }

        @Override
        public void onDisconnected(Throwable e) {
            Log.d(TAG, "onDisconnected");
            if(e != null){
                e.printStackTrace();
            }
            isLogin = false;
            for (IMConnectListener connectListener : connectListenerList) {
                connectListener.onDisconnected(e);
            }
        }
    };

    /**
     * Any packet that arrives while the user is anonymous ends the session. Only "ImRecv" is
     * handled, and a packet that fails to parse is dropped.
     */
    private DataReceiveCallback dataReceiveCallback = (cmdid, data) -> {
        Log.d(TAG, "onReceiveProtocol: cmdid = " + cmdid);
        if(UserDataManager.isAnonymous()){
            logout();
            return;
        }
        if (cmdid.equals("ImRecv")) {
            ImRecv proto = ProtoDataManager.parseProto(ImRecv.class, data);
            if (proto == null) return;
            dataManager.updateOnMessageReceive(proto.getConversationId(), proto.getMsg());
        } else {
            Log.d(TAG, "protocol not handled: " + cmdid);
        }
    };


    /**
     * Field initializers run before this body, so pushListener is already set; logout removes it
     * and each successful login adds it again.
     */
    private IMCore() {
        AudioRecordManager.getInstance().setMaxVoiceDuration(180);
        dataManager.addMessageReceiveListener(pushListener);
    }

    public boolean isOnline(){
        return connectManager.isConnected() && isLogin;
    }

    /**
     * Anonymous users get false and an online session gets true at once. Otherwise the returned
     * stream emits isOnline() on the main thread when the shared subject fires. If the cache is
     * not loaded, it is loaded first and login() runs again, reusing the same subject.
     */
    public Observable<Boolean> login() {
        if (UserDataManager.isAnonymous()) {
            return Observable.just(false);
        }
        if(isOnline()){
            return Observable.just(true);
        }
        if (loginCallbackSubject == null) {
            loginCallbackSubject = BehaviorSubject.create();
        }
        // Kept in a local because the callbacks may null the field before this method returns.
        Subject<Object> callbackSubject = loginCallbackSubject;
        if (!dataManager.loaded()) {
            dataManager.loadCache()
                    .flatMap(value -> login())
                    .subscribe(new ApiSubscriber());
        } else if (!connectManager.isConnected()) {
            // Removing before setting and adding keeps repeated attempts from registering the
            // callback or listener twice.
            connectManager.removeDataReceiveCallback();
            connectManager.setDataReceiveCallback(dataReceiveCallback);
            connectManager.removeConnectListener(coreConnectListener);
            connectManager.addConnectListener(coreConnectListener);
            connectManager.connect()
                    .subscribe(new ApiSubscriber<Boolean>(){
                        @Override
                        public void onError(Throwable e) {
                            // A failed connect is passed to the waiting callers; a successful one
                            // goes on through coreConnectListener.onConnected, then execUserLogin.
                            if (loginCallbackSubject != null) {
                                loginCallbackSubject.onError(e);
                                loginCallbackSubject = null;
                            }
                        }
                    });
        } else {
            execUserLogin();
        }

        return callbackSubject.map(value -> isOnline())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Reads the token from the cookie jar for BASE_URL; the last matching cookie wins and the
     * token stays "" if none matches. Integer.parseInt throws if the stored uid is not numeric.
     */
    private void execUserLogin() {

        HttpUrl url = HttpUrl.parse(AppNetworkManager.BASE_URL);
        String hfesportsToken = "";
        List<Cookie> cookies = AppNetworkManager.getOKHttpClient().cookieJar().loadForRequest(url);
        for(Cookie cookie : cookies){
            if (cookie.name().equals("hf_esports")){
                hfesportsToken = cookie.value();
            }
        }
        ImLoginRequest loginRequest = ImLoginRequest.newBuilder()
                .setPlatform(4)
                .setToken(hfesportsToken)
                .setTraceId(GlobalConfig.getTraceId())
                .setUid(Integer.parseInt(UserDataManager.getUserUid()))
                .build();

        // isLogin is set inside the chain, before the subscriber sees the reply.
        connectManager.sendRequest(loginRequest)
                .flatMap(new ReplyParseFunction<>(ImLoginReply.class))
                .flatMap(reply -> {
                    isLogin = true;
                    return Observable.just(reply);
                })
                .doOnError(error -> isLogin = false)
                .subscribeOn(Schedulers.io())
                .subscribe(new SimpleSubscriber<Object>() {
                    @Override
                    public void onNext(Object value) {
                        if (loginCallbackSubject != null) {
                            loginCallbackSubject.onNext(value);
                            loginCallbackSubject.onComplete();
                            loginCallbackSubject = null;
                        }

                        for (IMConnectListener connectListener : connectListenerList) {
                            connectListener.onConnected();
                        }
                        dataManager.syncConversationList()
                                .subscribe(new SimpleSubscriber());
                        dataManager.addMessageReceiveListener(pushListener);
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (loginCallbackSubject != null) {
                            loginCallbackSubject.onError(t);
                            loginCallbackSubject = null;
                        }
                    }
                });
    }

    /**
     * The push listener is removed first so teardown raises no notifications, and the logout
     * packet goes out before the callback is dropped and the socket closes.
     */
    public void logout(){
        dataManager.removeMessageReceiveListener(pushListener);
        ImLogoutRequest logoutRequest = ImLogoutRequest.newBuilder().build();
        connectManager.sendPackage("ImLogoutRequest", logoutRequest);
        connectManager.removeDataReceiveCallback();
        connectManager.disconnect();
        isLogin = false;
    }

    public void clearCache() {
        dataManager.clearCache();
        settings.clear();
    }

    /**
     * Duplicates are ignored; the list is walked on every connect and disconnect event.
     */
    public void addConnectListener(IMConnectListener listener) {
        if (connectListenerList.contains(listener)) return;
        connectListenerList.add(listener);
    }

    public void removeConnectListener(IMConnectListener listener) {
        if (!connectListenerList.contains(listener)) return;
        connectListenerList.remove(listener);
    }

    public IMDataManager getDataManager() {
        return dataManager;
    }

    public IMSettings getSettings() {
        return settings;
    }

    /**
     * Uid 0 yields null. A newly created conversation is not added to the data manager or saved.
     */
    public IMConversation openConversation(int contactUid) {
        if(contactUid == 0){
            return null;
        }
        IMConversation conversation = dataManager.findConversation(contactUid);
        if (conversation == null) {
            conversation = IMConversation.createP2P(contactUid);
        }
        return conversation;
    }

    public IMConversation openConversation(String conversationId){
        return dataManager.findConversation(conversationId);
    }

    /**
     * The index is read before removal so the posted event can tell the UI which row went. The
     * conversation is then removed from memory, its row and messages are cleared from the
     * database, and the server is told.
     */
    public void deleteConversation(String conversationId){
        IMConversation conversation = dataManager.findConversation(conversationId);
        if(conversation == null) return;
        int position = dataManager.getConversationList().indexOf(conversation);
        dataManager.getConversationList().remove(conversation);
        ConversationChangedEvent changedEvent = ConversationChangedEvent.delete(position);
        EventBus.getDefault().post(changedEvent);

        IMDatabase.getInstance().imDao().deleteConversation(conversation);
        IMDatabase.getInstance().imDao().clearMessages(conversationId);

        ImDelRequest delRequest = ImDelRequest.newBuilder()
                .setToUid(conversation.getContactUid())
                .setConversationId(conversationId)
                .setConversationTypeValue(conversation.getType())
                .build();
        connectManager.sendPackage("ImDelRequest", delRequest);
    }

    /**
     * When the sender is not cached, a fixed fallback name is used as the title.
     */
    private IMMessageReceiveListener pushListener = message -> {
        if (message.isSelf()) {
            return;
        }
        if (!message.getConversationId().equals(inProgressConversationId)) {
            IMContact contact = dataManager.findContact(message.getFromUid());
            String title = contact == null ? "海岛用户" : contact.getNickname();
            String content = title + "：" + IMMessageUtil.getMessageText(message);
            createIMNotification(content, message.getConversationId());
        }
    };


    /**
     * Uses conversationId.hashCode() as the notification id, as createIMNotification does, so it
     * clears that conversation's notification.
     */
    public void cancelNotification(String conversationId) {

        NotificationManager notificationManager = (NotificationManager) ContextProvider.get()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        notificationManager.cancel(conversationId.hashCode());
    }

    /**
     * Keeps one notification per conversation id hash, so a new message replaces the last one.
     * FLAG_CANCEL_CURRENT with the same request code swaps in a fresh PendingIntent carrying the
     * current url.
     */
    public void createIMNotification(String text, String conversationId) {
        String actionUrl = BASE_PUSH_ACTION_URL + conversationId;
        RemoteViews rv = new RemoteViews(ContextProvider.get().getPackageName(),
                R.layout.layout_zhanqi_notification);
        rv.setTextViewText(R.id.push_notification_text, text);
        rv.setImageViewResource(R.id.push_notification_icon, R.drawable.logo);
        NotificationManager m = (NotificationManager) ContextProvider.get()
                .getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationCompat.Builder builder = AppPushManager.buildIMNotification();
        Intent intent = new Intent(Intent.ACTION_MAIN);
        intent.setData(Uri.parse(actionUrl));
        intent.putExtra("url", actionUrl);
        intent.setComponent(new ComponentName(ContextProvider.get(),
                "com.obdano.ldsports.main.MainActivity"));
        PendingIntent pi = PendingIntent.getActivity(ContextProvider.get(), conversationId.hashCode(),
                intent, PendingIntent.FLAG_CANCEL_CURRENT);
        builder.setCustomContentView(rv)
                .setSmallIcon(R.drawable.logo)
                .setAutoCancel(true)
                .setContentIntent(pi)
                .setDefaults(Notification.DEFAULT_VIBRATE)
                .setPriority(NotificationCompat.PRIORITY_MAX)
                .setFullScreenIntent(null, true);
        m.notify(conversationId.hashCode(), builder.build());
    }

    /**
     * Mark a conversation while it is on screen and clear the mark on leaving, or its messages
     * stay silent.
     */
    public void setInProgressConversation(String conversationId) {
        inProgressConversationId = conversationId;
    }

    public void removeInProgressConversation() {
        inProgressConversationId = "";
    }


}
