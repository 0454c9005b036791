/*
 * Keeps one app-wide receiver for connectivity and screen on/off broadcasts and passes each event
 * on to the registered listeners. init registers the receiver with a context and destroy
 * unregisters it. Each broadcast is kept alive with goAsync and handled through
 * ThreadManager.executeOnSubThread. Network state is reduced to none, Wi-Fi or mobile, and is
 * reported only when it differs from the last state reported; screen events are passed on every
 * time.
 */
package com.teltaria.framework.common;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.List;

/**
 * 广播管理类
 */

public class BroadcastManager {

    /**
     * One receiver handles all three actions, and handleBroadcast tells them apart by the action
     * string.
     */
    private BroadcastReceiver mReceiver;

    private static final int NO_NETWORK = 0;
    private static final int NETWORK_WIFI = 1;
    private static final int NETWORK_MOBILE = 2;

    private List<OnNetChangeListener> mOnNetChangeListeners;
    private List<OnScreenChangeListener> mOnScreenChangeListeners;
    private static BroadcastManager INSTANCE;

    /**
     * -1 means nothing has been reported yet, so the first connectivity broadcast with a known
     * state always reaches the listeners.
     */
    private int prevNetwork = -1;

    private BroadcastManager() {
        // Copy-on-write lists let handleBroadcast iterate on another thread while listeners are
        // added or removed, without a ConcurrentModificationException.
        mOnNetChangeListeners = new CopyOnWriteArrayList<>();
        mOnScreenChangeListeners = new CopyOnWriteArrayList<>();

        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(final Context context, final Intent intent) {
                // goAsync keeps the broadcast alive after onReceive returns. result.finish must be
                // called once handling ends, which the Runnable does after handleBroadcast.
                final PendingResult result = goAsync();
                ThreadManager.executeOnSubThread(new Runnable() {
                    @Override
                    public void run() {
                        handleBroadcast(context, intent.getAction());
                        result.finish();
                    }
                });
            }
        };
    }

    private static final Object synchronizedLock = new Object();

    public static BroadcastManager getInstance() {
        if (INSTANCE == null) {
            synchronized (synchronizedLock) {
                if (INSTANCE == null) {
                    INSTANCE = new BroadcastManager();
                }
            }
        }
        return INSTANCE;
    }

    public void init(Context context) {
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

        // 屏幕亮灭
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);

        // destroy must later be called with the same context, and only after init; unregistering a
        // receiver that is not registered throws IllegalArgumentException.
        context.registerReceiver(mReceiver, filter);
    }

    public void destroy(Context context) {
        context.unregisterReceiver(mReceiver);
    }

    /**
     * synchronized only orders these changes among themselves. The reads in handleBroadcast take
     * no lock and rely on the copy-on-write list.
     */
    public synchronized void addOnNetChangeListener(OnNetChangeListener listener) {
        this.mOnNetChangeListeners.add(listener);
    }

    public synchronized void removeOnNetChangeListener(OnNetChangeListener listener) {
        this.mOnNetChangeListeners.remove(listener);
    }

    public synchronized void addOnScreenChangeListener(OnScreenChangeListener listener) {
        this.mOnScreenChangeListeners.add(listener);
    }

    public synchronized void removeOnScreenChangeListener(OnScreenChangeListener listener) {
        this.mOnScreenChangeListeners.remove(listener);
    }

    private void handleBroadcast(Context context, String action) {
        if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
            if (mOnNetChangeListeners == null) {
                return ;
            }

            ConnectivityManager connectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            if (connectivityManager == null) {
                return;
            }

            // Stays -1 for an available network that is neither Wi-Fi nor mobile. In that case no
            // listener case matches, yet prevNetwork becomes -1, so a later Wi-Fi or mobile state
            // is reported again.
            int network = -1;
            // 获取活动网络
            NetworkInfo activeNetInfo = connectivityManager
                    .getActiveNetworkInfo();

            // A missing or unavailable active network counts as no network.
            if (activeNetInfo != null && activeNetInfo.isAvailable()) {
                if (activeNetInfo.getType() == ConnectivityManager.TYPE_WIFI) { // wifi
                    network = NETWORK_WIFI;
                } else if (activeNetInfo.getType() == ConnectivityManager.TYPE_MOBILE) { // mobile
                    network = NETWORK_MOBILE;
                }
            } else {
                network = NO_NETWORK;
            }

            // 网络变化了一次就报一次，避免多次上报
            if (network == prevNetwork) {
                return;
            }

            for (OnNetChangeListener listener : mOnNetChangeListeners) {
                switch (network) {
                    // 没有网络
                    case NO_NETWORK:
                        listener.onNoNetwork();
                        break;
                    case NETWORK_WIFI:
                        listener.onWifi();
                        break;
                    case NETWORK_MOBILE:
                        listener.onMobile();
                        break;
                }
            }

            prevNetwork = network;
        } else if (Intent.ACTION_SCREEN_ON.equals(action)) {
            // Screen events have no duplicate check: every broadcast is forwarded.
            if (mOnScreenChangeListeners != null) {
                for (OnScreenChangeListener listener : mOnScreenChangeListeners) {
                    listener.onScreenOn();
                }
            }
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            if (mOnScreenChangeListeners != null) {
                for (OnScreenChangeListener listener : mOnScreenChangeListeners) {
                    listener.onScreenOff();
                }
            }
        }
    }

    /**
     * 网络变化观察
     */
    public interface OnNetChangeListener {
        /**
         * 连接WIFI
         */
        void onWifi();

        /**
         * 非WIFI连接，但是连接上了网络
         */
        void onMobile();

        /**
         * 未连上网络
         */
        void onNoNetwork();
    }

    /**
     * 屏幕亮灭观察
     */
    public interface OnScreenChangeListener {
        /**
         * 屏幕亮了
         */
        void onScreenOn();

        /**
         * 屏幕灭了
         */
        void onScreenOff();
    }
}
