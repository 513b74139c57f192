package com.elrefen.messenger.topbar.domain

import kotlinx.coroutines.flow.FlowCollector
import unnamed.TopBarActionClickedEvent

class IconIdFilterCollector(
    private val downstream: FlowCollector<TopBarActionClickedEvent>,
    private val iconId: String,
) : FlowCollector<TopBarActionClickedEvent> {
    /**
     * Passes on only events whose iconId equals iconId; all others are dropped silently.
     */
    override suspend fun emit(value: TopBarActionClickedEvent) {
        if (value.iconId == iconId) {
            downstream.emit(value)
        }
    }
}
