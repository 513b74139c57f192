/*
 * Each tracking call launches a coroutine on applicationScope that only invokes
 * shouldTrackPaligemEvents, and it returns without waiting for that coroutine.
 */
package com.elrefen.palitagem

import kotlinx.coroutines.launch
import unnamed.ApplicationScope
import com.elrefen.palitagem.PalitagemEventsBatcher as EventsBatcher
import unnamed.PalitagemEvent
import unnamed.ShouldTrackPalitagemEvents

public class PalitagemAnalyticsTracker(
    public val shouldTrackPaligemEvents: ShouldTrackPalitagemEvents,
    public val applicationScope: ApplicationScope,
    eventsBatcher: EventsBatcher,
) {
    public fun trackEvent(event: PalitagemEvent) {
        applicationScope.launch {
            shouldTrackPaligemEvents()
        }
    }

    public fun trackPendingEvents() {
        applicationScope.launch {
            shouldTrackPaligemEvents()
        }
    }
}
