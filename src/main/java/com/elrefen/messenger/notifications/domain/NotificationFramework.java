package com.elrefen.messenger.notifications.domain;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;

import unnamed.ResourceProvider;

/**
 * Wraps the system notification manager: the MVNO use cases post and cancel notifications through
 * it, and ask it whether a channel may show them.
 */
public final class NotificationFramework {
    public final Context context;
    public final NotificationManager notificationManager;
    public final ResourceProvider resources;

    public NotificationFramework(Context context, NotificationManager notificationManager, ResourceProvider resources) {
        this.context = context;
        this.notificationManager = notificationManager;
        this.resources = resources;
    }

    /**
     * False when the app's notifications are off; from API 26 on also when the channel is missing
     * or its importance is none.
     */
    public final boolean areNotificationsEnabled(String channelId) {
        if (!this.notificationManager.areNotificationsEnabled()) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = this.notificationManager.getNotificationChannel(channelId);
            return channel != null && channel.getImportance() != NotificationManager.IMPORTANCE_NONE;
        }
        return true;
    }
}
