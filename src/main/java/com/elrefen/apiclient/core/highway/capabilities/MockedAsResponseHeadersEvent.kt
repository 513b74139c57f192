/*
 * Public copy of AsResponseHeadersEvent: casts to ResponseHeadersEvent, throwing
 * ClassCastException for other types.
 */
package com.elrefen.apiclient.core.highway.capabilities

import unnamed.HighwayEvent
import unnamed.ResponseHeadersEvent

object MockedAsResponseHeadersEvent : (HighwayEvent) -> ResponseHeadersEvent {
    override fun invoke(event: HighwayEvent): ResponseHeadersEvent = event as ResponseHeadersEvent
}
