/*
 * Passes only events whose name equals responseHeaders.1.onEvent exactly, with case-sensitive
 * comparison.
 */
package com.elrefen.apiclient.core.highway.capabilities

import unnamed.ResponseHeadersEvent

internal object IsResponseHeadersOnEvent : (ResponseHeadersEvent) -> Boolean {
    override fun invoke(event: ResponseHeadersEvent) = event.name == "responseHeaders.1.onEvent"
}
