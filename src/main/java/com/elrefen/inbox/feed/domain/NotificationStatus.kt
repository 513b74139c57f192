/*
 * Notification statuses with raw strings; fromRaw does a case-sensitive match, falling back to
 * UNKNOWN.
 */
package com.elrefen.inbox.feed.domain

enum class NotificationStatus(val raw: String) {
	UNSEEN("UNSEEN"),
	SEEN("SEEN"),
	CONSUMED("CONSUMED"),
	UNKNOWN("UNKNOWN");

	companion object {
		fun fromRaw(status: String) = NotificationStatus.values().firstOrNull { it.raw == status } ?: UNKNOWN
	}
}
