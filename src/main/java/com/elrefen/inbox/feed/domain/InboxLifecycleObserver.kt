/*
 * Publishes app background and foreground callbacks as events on one subject and derives the
 * current visibility on demand from the foreground check.
 */
package com.elrefen.inbox.feed.domain

import com.elrefen.lifecycle.AppToBackgroundListener
import com.elrefen.lifecycle.AppToForegroundListener
import unnamed.Subject
import unnamed.IsAppInForeground

class InboxLifecycleObserver(
	val inForeground: IsAppInForeground
) {
	val events = Subject<InboxLifecycleEvent>()

	val backgroundListener = AppToBackgroundListener {
		events.onNext(InboxLifecycleEvent.TO_BACKGROUND)
	}
	val foregroundListener = AppToForegroundListener {
		events.onNext(InboxLifecycleEvent.TO_FOREGROUND)
	}
	/**
	 * Recomputed on every read, independent of the last emitted event.
	 */
	val currentEvent: InboxLifecycleEvent
		get() = when {
			inForeground.invoke() -> InboxLifecycleEvent.TO_FOREGROUND
			else -> InboxLifecycleEvent.TO_BACKGROUND
		}
}
