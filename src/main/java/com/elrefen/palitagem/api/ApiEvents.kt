package com.elrefen.palitagem.api

import java.time.Instant
import unnamed.AnalyticsEvent2
import unnamed.PalitagemEvent

/**
 * The events in the form the fourth platform takes: each one a user interaction with its product,
 * its time (ISO-8601, UTC) and its analytics; a universal event carries the screen it happened on
 * as its page view.
 */
internal fun List<PalitagemEvent>.toApiEvents(): List<UserInteractionDTO> = map { event ->
    when (event) {
        is AnalyticsEvent2.UniversalEvent -> UserInteractionDTO(
            productId = event.productId,
            analytics = AnalyticsDTO(
                pageView = PageViewDTO(name = event.screenName, pagePath = null),
                event = EventDTO.UniversalEventDTO(event.eventName, event.action, event.description, event.value),
            ),
            interactionDate = Instant.ofEpochMilli(event.interactionTimestampMillis).toString(),
        )
        is AnalyticsEvent2.GA4Event -> UserInteractionDTO(
            productId = event.productId,
            analytics = AnalyticsDTO(
                pageView = null,
                event = EventDTO.GA4EventDTO(
                    event.eventName,
                    event.params.map { param ->
                        (param as AnalyticsEvent2.GA4Event.Param).let { EventDTO.GA4EventDTO.ParamDTO(it.key, it.value) }
                    },
                ),
            ),
            interactionDate = Instant.ofEpochMilli(event.interactionTimestampMillis).toString(),
        )
        else -> throw IllegalArgumentException("Unknown Palitagem event $event")
    }
}
