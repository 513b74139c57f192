/*
 * Emits the click event on a coroutine launched in the dispatcher's scope, so the caller returns
 * without waiting.
 */
package com.elrefen.messenger.topbar.domain

import kotlinx.coroutines.launch
import unnamed.TopBarActionClickedEvent
import unnamed.TopBarActionClickedEventDispatcher

fun TopBarActionClickedEventDispatcher.postEvent(
    iconId: String?,
    actionId: String?
) {
    scope.launch {
        events.emit(TopBarActionClickedEvent(iconId, actionId))
    }
}
