/*
 * Broadcasts badge events to collectors. post never suspends: tryEmit drops an event once slow
 * collectors fill the 16-slot buffer.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/**
 * Badge events of the tab bar.
 */
class TabBarAdapter {
    private val events = MutableSharedFlow<TabBadgeEvent>(extraBufferCapacity = 16)

    @JvmField
    val badgeEvents: SharedFlow<TabBadgeEvent> = events

    fun post(event: TabBadgeEvent) {
        events.tryEmit(event)
    }
}
