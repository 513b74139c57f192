package com.elrefen.messenger.notifications.fcm

import unnamed.FullDataNotification
import unnamed.FullDataNotificationEvent

/**
 * Forwards a processed full data notification, with its key, to the FcmPushHandler.
 */
internal class OnFullDataNotificationSender(
        private val handler: FcmPushHandler,
        private val notificationKey: String) : (FullDataNotification) -> Unit {

    /**
     * Every notification is emitted with the same key given at construction, so one sender serves
     * one notification key.
     */
    override fun invoke(notification: FullDataNotification) = handler.fullDataNotifications.onNext(
            FullDataNotificationEvent(notification, notificationKey))
}
