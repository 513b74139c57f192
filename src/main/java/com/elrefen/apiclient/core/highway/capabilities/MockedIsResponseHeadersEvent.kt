/*
 * Public copy of IsResponseHeadersEvent: true only for ResponseHeadersEvent instances.
 */
package com.elrefen.apiclient.core.highway.capabilities

import unnamed.HighwayEvent
import unnamed.ResponseHeadersEvent

object MockedIsResponseHeadersEvent : (HighwayEvent) -> Boolean {
    override fun invoke(event: HighwayEvent): Boolean = event is ResponseHeadersEvent
}
