package com.elrefen.messenger.appevent.usecase

import com.elrefen.apiclient.core.highway.capabilities.AppEvents
import unnamed.AppEvent
import unnamed.EventValue
import unnamed.EventValues
import unnamed.QN0

/**
 * Adapts the highway app-events stream into AppEvent items.
 */
class GetAppEventsFromHighway(
    private val appEvents: AppEvents
) {

    /**
     * Each call maps the events subject afresh into a new stream.
     */
    operator fun invoke(): QN0<AppEvent> {
        return appEvents.eventsSubject
            .l { (name, data) ->
                // Payloads that are not event values fall back to an empty one
                AppEvent(
                    arguments = (data as? EventValue) ?: EventValues.EMPTY,
                    type = name
                )
            }
    }
}
