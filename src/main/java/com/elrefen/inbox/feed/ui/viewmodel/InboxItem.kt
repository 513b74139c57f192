/*
 * Models the inbox list's rows as a closed set: an empty placeholder, a notification row and a
 * banner, each exposing an id. Notification and banner rows carry click callbacks that do nothing
 * by default and are assigned after construction.
 */
package com.elrefen.inbox.feed.ui.viewmodel

import com.elrefen.inbox.feed.domain.NotificationStatus

sealed class InboxItem {

    abstract val id: Long

    object Empty : InboxItem() {
        override val id: Long = 0
    }

    data class NotificationViewModel(
        override val id: Long,
        val title: String,
        val description: String,
        val imageUrl: String?,
        val link: String,
        val timestamp: Long,
        val status: NotificationStatus
    ) : InboxItem() {
        /**
         * These callbacks sit outside the constructor, so equals, hashCode and copy ignore them,
         * and two rows with equal data compare equal whatever their handlers.
         */
        var onRowClick: () -> Unit = {}
        var onImageClick: () -> Unit = {}
    }

    data class Banner(override val id: Long, val title: String, val description: String, val icon: Int, val actionTitle: String) : InboxItem() {
        // Banners always use the fixed id -1
        constructor(title: String, description: String, icon: Int, actionTitle: String) : this(-1L, title, description, icon, actionTitle)

        var onClose: () -> Unit = {}
        var onAction: () -> Unit = {}
    }
}
