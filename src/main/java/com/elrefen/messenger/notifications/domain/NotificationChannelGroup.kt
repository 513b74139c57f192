/*
 * Pairs each notification channel group's string id with the string resource used as its
 * description.
 */
package com.elrefen.messenger.notifications.domain

import androidx.annotation.StringRes
import unnamed.StringIds

enum class NotificationChannelGroup(val id: String, @StringRes val description: Int) {
    GENERAL("general", StringIds.notification_channel_group_general),
    CHAT("chat", StringIds.notification_channel_group_chat);
}
