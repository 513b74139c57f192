/*
 * Two app visibility events; only TO_FOREGROUND reports isForeground as true.
 */
package com.elrefen.inbox.feed.domain

enum class InboxLifecycleEvent {
	TO_BACKGROUND, TO_FOREGROUND;

	fun isForeground() = this == TO_FOREGROUND
}
