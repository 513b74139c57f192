/*
 * Defines the four notification channels as fixed enum constants, each pairing a channel id string
 * with an Android importance level and a group. All four use
 * NotificationManager.IMPORTANCE_DEFAULT. Only CHAT_INDIVIDUAL belongs to the CHAT group; the
 * other three are in GENERAL.
 */
package com.elrefen.messenger.notifications.domain

import android.app.NotificationManager

/**
 * Notification channels of the app, each with its importance and group.
 */
enum class NotificationChannel(
    val id: String,
    val importance: Int,
    val notificationChannelGroup: NotificationChannelGroup
) {
    CHAT_INDIVIDUAL(
        id = "chat_individual",
        importance = NotificationManager.IMPORTANCE_DEFAULT,
        notificationChannelGroup = NotificationChannelGroup.CHAT
    ),

    MVNO(
        id = "mvno",
        importance = NotificationManager.IMPORTANCE_DEFAULT,
        notificationChannelGroup = NotificationChannelGroup.GENERAL
    ),

    TICKETING(
        id = "ticketing",
        importance = NotificationManager.IMPORTANCE_DEFAULT,
        notificationChannelGroup = NotificationChannelGroup.GENERAL
    ),

    DEFAULT(
        id = "default",
        importance = NotificationManager.IMPORTANCE_DEFAULT,
        notificationChannelGroup = NotificationChannelGroup.GENERAL
    );

    companion object
}
