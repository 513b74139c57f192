/*
 * Lifecycle state of the inbox screen, either resumed or paused.
 */
package com.elrefen.inbox.feed.domain

enum class InboxScreenVisibilityState {
    RESUMED, PAUSED
}
