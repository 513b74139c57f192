/*
 * Passes only ResponseHeadersEvent instances, which guards the cast in AsResponseHeadersEvent.
 */
package com.elrefen.apiclient.core.highway.capabilities

import unnamed.HighwayEvent
import unnamed.ResponseHeadersEvent

internal object IsResponseHeadersEvent : (HighwayEvent) -> Boolean {
    override fun invoke(event: HighwayEvent) = event is ResponseHeadersEvent
}
