/*
 * Stores a notification privacy choice as an app-level id and converts it to the platform's
 * notification visibility value.
 */
package com.elrefen.messenger.notifications.domain

import android.app.Notification.VISIBILITY_PRIVATE
import android.app.Notification.VISIBILITY_PUBLIC
import android.app.Notification.VISIBILITY_SECRET

enum class NotificationPrivacy(val id: Int) {
    PUBLIC(0),
    SECRET(1),
    PRIVATE(2);

    /**
     * The id values are separate from the platform constants, so callers go through this mapping:
     * for example, SECRET has id 1 but returns VISIBILITY_SECRET.
     */
    fun toVisibility(): Int {
        return when (this) {
            PUBLIC -> VISIBILITY_PUBLIC
            PRIVATE -> VISIBILITY_PRIVATE
            SECRET -> VISIBILITY_SECRET
        }
    }
}
