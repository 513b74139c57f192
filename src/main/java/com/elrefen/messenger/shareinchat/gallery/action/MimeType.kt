/*
 * Lists MIME type filters; ALL_IMAGES carries the wildcard pattern that matches any image subtype.
 */
package com.elrefen.messenger.shareinchat.gallery.action

enum class MimeType(val value: String) {
    ALL_IMAGES("image/*")
}
