/*
 * Hands out NotificationCompat builders tied to notification channels, creating each channel on
 * first use on Android 8.0 and later. buildNotification is the shared path for the default, push
 * and message channels, while download notifications get their own low-importance channel.
 * Channels created here have sound turned off. Below Android 8.0, builders carry no channel.
 */
package com.teltaria.framework.common;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.teltaria.framework.R;

/**
 * 推送相关的工具类
 * 包括通知的管理中心
 * 以及构建符合Android8.0规范的Notification
 * 注意：
 * 统一使用androidx的NotificationCompat，方面兼容
 * 定义不同的channel，在设置中分区
 */

public class AppPushManager {

    private static final String DEFAULT_CHANNEL_ID = "channel_default";
    /**
     * Read from ContextProvider when the class is first loaded, so ContextProvider must already
     * hold a context before any member here is used.
     */
    private static String DEFAULT_CHANNEL_NAME = ContextProvider.get().getString(R.string.notification_channel_default);

    public static NotificationManager getNotificationManager() {
        return (NotificationManager) ContextProvider.get().getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public static NotificationCompat.Builder buildNotification(String channelId, String channelName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // If either value is empty, both fall back to the default channel, so a caller's id is
            // never paired with the default name.
            if (TextUtils.isEmpty(channelId) || TextUtils.isEmpty(channelName)) {
                channelId =  DEFAULT_CHANNEL_ID;
                channelName = DEFAULT_CHANNEL_NAME;
            }

            NotificationManager manager = getNotificationManager();
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            // An existing channel is reused as it is: a different name passed later does not
            // change it.
            if (channel == null) {
                channel = new NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_DEFAULT);
                channel.setSound(null, null);
                manager.createNotificationChannel(channel);
            }

            return new NotificationCompat.Builder(ContextProvider.get(), channel.getId());
        }

        return new NotificationCompat.Builder(ContextProvider.get());
    }

    public static NotificationCompat.Builder buildDownloadNotification() {
        String channelId = "channel_download";
        String channelName = "下载通知";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = getNotificationManager();
            NotificationChannel channel = manager.getNotificationChannel(channelId);
            if (channel == null) {
                channel = new NotificationChannel(
                        channelId,
                        channelName,
                        NotificationManager.IMPORTANCE_MIN);
                channel.setSound(null, null);
                manager.createNotificationChannel(channel);
            }

            return new NotificationCompat.Builder(ContextProvider.get(), channel.getId());
        }

        return new NotificationCompat.Builder(ContextProvider.get());
    }

    public static NotificationCompat.Builder buildPushNotification() {
        return buildNotification("channel_push", "推送消息");
    }

    public static NotificationCompat.Builder buildIMNotification() {
        return buildNotification("channel_im", "私信消息");
    }


}
