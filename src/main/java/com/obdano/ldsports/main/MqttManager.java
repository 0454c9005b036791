/*
 * prepare and disconnect run on the caller's thread under this object's lock, only update uid and
 * queue connect or close on the single worker thread, so a close always runs before a connect
 * queued after it. Incoming messages are posted back to the main handler and checked against the
 * current uid before reaching the listener, which lets a user switch or logout cut off messages at
 * once.
 */
package com.obdano.ldsports.main;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.teltaria.framework.user.UserDataManager;
import com.obdano.ldsports.AppApplication;
import com.obdano.ldsports.common.Global;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

/**
 * The logged-in user's MQTT connection. The broker is the one the system property ldsports.mqtt names
 * (e.g. tcp://127.0.0.1:1883); the app names none itself, so without it nothing connects. It connects
 * as client "ldsports_" + uid, with the user name from the options (obdano_mqtt_user, when loaded) and
 * the user's token, subscribes to the user's topic and hands each message to the listener on the main
 * thread. Connecting and closing run in order on one background thread.
 */
public class MqttManager {

    /**
     * Receives the messages on the user's topic, and hears when the session is gone.
     */
    public interface Listener {
        void onMessage(String topic, String payload);

        void onSessionCleared();
    }

    private static final MqttManager INSTANCE = new MqttManager();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * One daemon thread keeps connect and close calls in submission order and does not keep the
     * process alive.
     */
    private final ExecutorService worker = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "mqtt");
        thread.setDaemon(true);
        return thread;
    });
    /** Only touched on the worker thread. */
    private MqttClient client;
    /** The user connected, or being connected, as; null when closed. */
    private String uid;
    private Listener listener;

    public static MqttManager getInstance() {
        return INSTANCE;
    }

    public static String userTopic(String uid) {
        return "ldsports/user/" + uid;
    }

    public synchronized void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Connects as the logged-in user; does nothing while logged out, without a broker, or when already
     * connected (or connecting) as that user.
     */
    public synchronized void prepare() {
        String broker = System.getProperty("ldsports.mqtt");
        String user = UserDataManager.getUserUid();
        // Comparing with uid rather than with a live client means a connection still being set up
        // already counts as present, so repeated calls do not start a second one.
        if (UserDataManager.isAnonymous() || TextUtils.isEmpty(broker) || user.equals(uid)) {
            return;
        }
        // Switching users closes the old connection first; that close is queued ahead of the new
        // connect on the same worker.
        if (uid != null) {
            disconnect(false);
        }
        uid = user;
        MqttConnectOptions options = new MqttConnectOptions();
        Global global = AppApplication.GLOBAL;
        if (global != null && !TextUtils.isEmpty(global.getObdanoMqttUser())) {
            options.setUserName(global.getObdanoMqttUser());
            // The password is the user's token, sent only when a user name is configured;
            // otherwise connect runs with default options.
            options.setPassword(UserDataManager.getUserToken().toCharArray());
        }
        // broker, user and options are captured now, so later changes to uid do not alter this
        // attempt.
        worker.execute(() -> connect(broker, user, options));
    }

    /**
     * Closes the connection. With clearSession (the session is gone) the listener is also dropped and
     * told so, on the main thread.
     */
    public synchronized void disconnect(boolean clearSession) {
        // uid is cleared at once, so deliver starts dropping messages for the old user even before
        // the worker closes the client.
        if (uid != null) {
            uid = null;
            worker.execute(this::close);
        }
        // Without clearSession the listener stays registered; with it the listener is read before
        // being nulled so the callback still reaches the one that was set.
        Listener l = listener;
        if (clearSession && l != null) {
            listener = null;
            mainHandler.post(l::onSessionCleared);
        }
    }

    private void connect(String broker, String user, MqttConnectOptions options) {
        try {
            // The client id embeds the uid, and MemoryPersistence keeps in-flight state only in
            // memory.
            client = new MqttClient(broker, "ldsports_" + user, new MemoryPersistence());
            client.setCallback(new MqttCallback() {
                @Override
                public void messageArrived(String topic, MqttMessage message) {
                    String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
                    // The uid this connection was made for travels with each message so deliver
                    // can tell stale ones apart.
                    mainHandler.post(() -> deliver(user, topic, payload));
                }

                @Override
                public void connectionLost(Throwable cause) {
                }

                @Override
                public void deliveryComplete(IMqttDeliveryToken token) {
                }
            });
            client.connect(options);
            // Subscribes at QoS 1, at least once, so the listener may see the same message twice.
            client.subscribe(userTopic(user), 1);
        } catch (MqttException e) {
            e.printStackTrace();
            // A failed attempt tears down any half-made client and frees uid, but only if no newer
            // user has taken over meanwhile, so the next prepare can retry.
            close();
            synchronized (this) {
                if (user.equals(uid)) {
                    uid = null;
                }
            }
        }
    }

    /**
     * Runs only on the worker; client is set to null even when disconnect or close throws.
     */
    private void close() {
        if (client == null) {
            return;
        }
        try {
            if (client.isConnected()) {
                client.disconnect();
            }
            client.close();
        } catch (MqttException e) {
            e.printStackTrace();
        }
        client = null;
    }

    private void deliver(String user, String topic, String payload) {
        Listener l;
        synchronized (this) {
            // A message still queued from a connection that has been closed since is dropped.
            l = user.equals(uid) ? listener : null;
        }
        if (l != null) {
            l.onMessage(topic, payload);
        }
    }
}
