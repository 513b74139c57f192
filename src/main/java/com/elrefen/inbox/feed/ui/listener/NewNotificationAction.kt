/*
 * Wraps a notification id and message as a function that hands both to whichever
 * NotificationListener it is invoked with.
 */
package com.elrefen.inbox.feed.ui.listener

internal class NewNotificationAction(
    private val notificationId: Int,
    private val message: String
) : (InboxListeners.NotificationListener) -> Unit {
    override fun invoke(listener: InboxListeners.NotificationListener) {
        listener.onNewNotification(notificationId, message)
    }
}
