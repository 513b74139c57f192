/*
 * Enum pairing each legacy notification channel with its string channel id.
 */
package com.elrefen.messenger.notifications.domain

enum class OldNotificationChannel(val id: String) {
    CHAT("chat"),
    CHAT_GROUP("chat_group"),
    DEFAULT("notifications_manager"),
    BACKGROUND_SERVICE("bg_service_channel_id")
}
