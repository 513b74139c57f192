/*
 * Casts a highway event to ResponseHeadersEvent, throwing ClassCastException for other types, so
 * filter first.
 */
package com.elrefen.apiclient.core.highway.capabilities

import unnamed.HighwayEvent
import unnamed.ResponseHeadersEvent

internal object AsResponseHeadersEvent : (HighwayEvent) -> ResponseHeadersEvent {
    override fun invoke(event: HighwayEvent): ResponseHeadersEvent = event as ResponseHeadersEvent
}
