/*
 * Forwards only each click event's icon id downstream and drops the rest of the event.
 */
package com.elrefen.messenger.topbar.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TopBarActionClickedEvent

class IconIdMapCollector(private val downstream: FlowCollector<String?>) : FlowCollector<TopBarActionClickedEvent> {
    override suspend fun emit(value: TopBarActionClickedEvent) {
        downstream.emit(value.iconId)
    }
}
