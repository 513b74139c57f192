package com.elrefen.inbox.feed.domain

import java.util.concurrent.TimeUnit
import unnamed.ConfigKeys

internal class InboxBusinessLogicSubscribeToLifeCycleChanges1(
	private val logic: InboxBusinessLogic
) : (InboxLifecycleEvent) -> Unit {
	// Refreshes the inbox when the app comes to the foreground, if the config enables it
	override fun invoke(lifecycleEvent: InboxLifecycleEvent) {
		// Only foreground events trigger a refresh, and only when the config flag is explicitly
		// true.
		if (lifecycleEvent.isForeground() &&
			logic.inboxRepository.config.settings.getBoolean(ConfigKeys.INBOX_REFRESH_ENABLED, false)
		) {
			// A missing key gives 0 seconds; for example, 30 becomes 30000 ms before it reaches
			// refresh.
			val refreshIntervalSeconds = logic.inboxRepository.config.settings.getInt(ConfigKeys.INBOX_REFRESH_INTERVAL, 0)
			logic.refresh(TimeUnit.SECONDS.toMillis(refreshIntervalSeconds.toLong()), null, true)
		}
	}
}
