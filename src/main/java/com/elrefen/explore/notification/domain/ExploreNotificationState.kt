/*
 * Two-valued flag saying whether an Explore notification is shown or hidden.
 */
package com.elrefen.explore.notification.domain

enum class ExploreNotificationState {

    SHOW,
    HIDE
}
