/*
 * Payload statuses, each paired with an identical raw string value.
 */
package com.elrefen.inbox.feed.domain

enum class NotificationPayloadStatus(val raw: String) {
	ALL_SEEN("ALL_SEEN"),
	CONSUMED("CONSUMED"),
	REFRESH("REFRESH"),
	UNKNOWN("UNKNOWN");

	companion object
}
