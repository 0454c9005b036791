/*
 * Mirrors the user's server-side receive settings, a limit type, a limit level and a push flag, in
 * app preferences. Each setter sends all three values at once, taking the new one from its
 * argument and the others from preferences, and writes preferences only after the server accepts.
 * refreshChatLimitData overwrites the stored limit with the server's, and clear removes the limit
 * keys but keeps the notification setting.
 */
package com.teltaria.framework.im;

import com.teltaria.framework.preferences.AppPreferences;
import com.teltaria.zqproto.imdef.FactorType;
import com.teltaria.zqproto.imdef.ImGetRecvFactorReply;
import com.teltaria.zqproto.imdef.ImGetRecvFactorRequest;
import com.teltaria.zqproto.imdef.ImSetRecvFactorReply;
import com.teltaria.zqproto.imdef.ImSetRecvFactorRequest;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

/**
 * IM设置（通知、限制）
 */
public class IMSettings {
    private static final String KEY_LIMIT_TYPE = "user_recv_factor";
    private static final String KEY_LIMIT_LEVEL = "user_recv_level";
    private static final String KEY_NOTIFICATION_ENABLED = "IMNotificationEnabled";

    IMSettings() {
    }

    /**
     * The notification key is kept, so it survives a clear.
     */
    void clear() {
        AppPreferences.getSettings().remove(KEY_LIMIT_TYPE);
        AppPreferences.getSettings().remove(KEY_LIMIT_LEVEL);
    }

    /**
     * im通知设置
     */
    public boolean getNotificationEnabled() {
        // Defaults to enabled when nothing was stored.
        return AppPreferences.getSettings().getBoolean(KEY_NOTIFICATION_ENABLED, true);
    }

    public Observable<Object> setNotificationEnabled(boolean enabled) {
        ImSetRecvFactorRequest.Builder request = ImSetRecvFactorRequest.newBuilder();
        request.setRecvFactor(getChatLimitType());
        request.setRecvLevel(getChatLimitLevel());
        // The push value is inverted: enabled sends 0, disabled sends 1.
        request.setRecvPush(enabled ? 0 : 1);
        return IMConnectManager.getInstance().sendRequest(request.build())
                .flatMap(new ReplyParseFunction<>(ImSetRecvFactorReply.class))
                .map((Function<ImSetRecvFactorReply, Object>) imSetRecvFactorReply -> {
                    AppPreferences.getSettings().put(KEY_NOTIFICATION_ENABLED, enabled);
                    return imSetRecvFactorReply;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public FactorType getChatLimitType() {
        // The stored number is mapped back to the enum; nothing stored gives number 0.
        return FactorType.forNumber(AppPreferences.getSettings().getInt(KEY_LIMIT_TYPE, 0));
    }

    public int getChatLimitLevel() {
        // A level is only returned when a limit type is set. The none type reports level 0.
        if (getChatLimitType() != FactorType.none) {
            return AppPreferences.getSettings().getInt(KEY_LIMIT_LEVEL, 0);
        } else {
            return 0;
        }
    }

    public Observable<Object> updateChatLimit(FactorType type, int level) {
        ImSetRecvFactorRequest.Builder request = ImSetRecvFactorRequest.newBuilder();
        request.setRecvFactor(type);
        request.setRecvLevel(level);
        request.setRecvPush(getNotificationEnabled() ? 0 : 1);
        return IMConnectManager.getInstance().sendRequest(request.build())
                .flatMap(new ReplyParseFunction<>(ImSetRecvFactorReply.class))
                .map((Function<ImSetRecvFactorReply, Object>) imSetRecvFactorReply -> {
                    AppPreferences.getSettings().put(KEY_LIMIT_TYPE, type.getNumber());
                    AppPreferences.getSettings().put(KEY_LIMIT_LEVEL, level);
                    return imSetRecvFactorReply;
                })
                .observeOn(AndroidSchedulers.mainThread());
    }

    public Observable<Object> refreshChatLimitData() {
        ImGetRecvFactorRequest request = ImGetRecvFactorRequest.newBuilder().build();
        return IMConnectManager.getInstance().sendRequest(request)
                .subscribeOn(Schedulers.io())
                .flatMap(new ReplyParseFunction<>(ImGetRecvFactorReply.class))
                .flatMap((Function<ImGetRecvFactorReply, Observable<Object>>) getRecvFactorReply -> {
                    FactorType recvFactor = getRecvFactorReply.getRecvFactor();
                    // The raw numeric value is stored, so the number is kept even for a type this
                    // enum does not know.
                    AppPreferences.getSettings().put(KEY_LIMIT_TYPE, getRecvFactorReply.getRecvFactorValue());
                    AppPreferences.getSettings().put(KEY_LIMIT_LEVEL, getRecvFactorReply.getRecvLevel());
                    // Subscribes on the IO scheduler and emits the server's limit type on the main
                    // thread.
                    return Observable.just(recvFactor);
                })
                .observeOn(AndroidSchedulers.mainThread());
    }
}
