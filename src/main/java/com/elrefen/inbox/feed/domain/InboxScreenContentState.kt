/*
 * Whether the inbox has content; each value maps to a tracked screen.
 */
package com.elrefen.inbox.feed.domain

enum class InboxScreenContentState {
    EMPTY,
    NOT_EMPTY
}
