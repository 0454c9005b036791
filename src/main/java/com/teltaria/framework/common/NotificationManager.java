/*
 * Reports whether the user allows this app's notifications, using the application context from
 * ContextProvider.
 */
package com.teltaria.framework.common;

import androidx.core.app.NotificationManagerCompat;

public class NotificationManager {

    public static boolean isNotificationEnabled() {
        return NotificationManagerCompat.from(ContextProvider.get()).areNotificationsEnabled();
    }
}
