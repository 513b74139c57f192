/*
 * Media kinds, each paired with a MIME root type string.
 */
package com.elrefen.inbox.feed.domain

enum class MimeType(val rootType: String) {
	VIDEO("video"),
	IMAGE("image"),
	NOT_SUPPORTED("unknown");

	companion object
}
