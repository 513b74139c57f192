package com.elrefen.inbox.feed.domain

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import unnamed.InboxScreenState

class InboxScreenStateRepository {

    /**
     * Null means content is not yet known; combine still emits it paired with visibility.
     */
    val contentState = MutableStateFlow<InboxScreenContentState?>(null)
    /**
     * No initial value and no replay, so emissions before collection starts are lost and state
     * waits for the next one.
     */
    val visibilityState = MutableSharedFlow<InboxScreenVisibilityState>()

    // Emits once both content and visibility have a value; content starts as null.
    val state: Flow<InboxScreenState> = combine(
        contentState,
        visibilityState
    ) { content, visibility ->
        InboxScreenState(content, visibility)
    }
}
