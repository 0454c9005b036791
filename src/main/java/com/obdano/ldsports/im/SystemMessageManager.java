package com.obdano.ldsports.im;

import com.teltaria.framework.im.ConversationChangedEvent;
import com.teltaria.framework.net.ApiSubscriber;
import com.teltaria.framework.user.UserDataManager;
import com.obdano.ldsports.main.MqttManager;
import com.obdano.ldsports.net.ObdanoNetworkManager;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * System messages of the logged-in user: the unread count starts from v1/msg/unread ("sys") and each
 * message arriving on the user's MQTT topic adds one. Every change is posted as a system
 * ConversationChangedEvent, on which the conversation list redraws its system-message row. Main thread
 * only.
 */
public class SystemMessageManager implements MqttManager.Listener {

    private static final SystemMessageManager INSTANCE = new SystemMessageManager();

    private boolean inited;
    private int unreadCount;

    public static SystemMessageManager getInstance() {
        return INSTANCE;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /**
     * Starts for the logged-in user; does nothing while logged out or already started.
     */
    public void init() {
        if (inited || UserDataManager.isAnonymous()) {
            return;
        }
        inited = true;
        MqttManager.getInstance().setListener(this);
        MqttManager.getInstance().prepare();
        ObdanoNetworkManager.getClientApi().getIMUnread()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ApiSubscriber<JSONObject>() {
                    @Override
                    public void onNext(JSONObject data) {
                        if (inited) {
                            setUnreadCount(data.optInt("sys"));
                        }
                    }
                });
    }

    /**
     * Stops: the MQTT connection closes and the count goes back to 0.
     */
    public void unInit() {
        inited = false;
        MqttManager.getInstance().setListener(null);
        MqttManager.getInstance().disconnect(false);
        setUnreadCount(0);
    }

    @Override
    public void onMessage(String topic, String payload) {
        setUnreadCount(unreadCount + 1);
    }

    @Override
    public void onSessionCleared() {
        unInit();
    }

    private void setUnreadCount(int count) {
        unreadCount = count;
        EventBus.getDefault().post(ConversationChangedEvent.system());
    }
}
