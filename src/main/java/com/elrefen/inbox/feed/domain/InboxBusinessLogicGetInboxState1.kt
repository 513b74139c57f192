/*
 * Turns notification data, permission and banner dismissal into an inbox screen state, testing the
 * conditions in priority order.
 */
package com.elrefen.inbox.feed.domain

import unnamed.NotificationsData

internal object InboxBusinessLogicGetInboxState1 :
	(NotificationsData, Boolean, Boolean) -> InboxState {
	override fun invoke(
	    notificationsData: NotificationsData, areNotificationsEnabled: Boolean,
	    bannerCancelled: Boolean
	): InboxState = when {
		// A pending navigation id wins even over a non-empty list.
		notificationsData.pendingNavigationId != null -> InboxState.Navigating(notificationsData.pendingNavigationId)
		// An empty list gives NotificationsDisabled whatever the permission; otherwise the last
		// Loaded flag is true only when notifications are off and the banner wasn't cancelled.
		notificationsData.notifications.isEmpty() -> InboxState.NotificationsDisabled(areNotificationsEnabled)
		else -> InboxState.Loaded(
			notificationsData.notifications,
			notificationsData.unseenCount,
			notificationsData.hasMore,
			notificationsData.isLoadingMore,
			notificationsData.isRefreshing,
			notificationsData.lastUpdated,
			areNotificationsEnabled,
			!areNotificationsEnabled && !bannerCancelled
		)
	}
}
