/*
 * Exposes response-header notifications as name/value pairs. headers stays null until start
 * assigns it. Inside its create block, events are filtered to ResponseHeadersEvents named
 * responseHeaders.1.onEvent and passed to a ResponseHeadersSubscriber, which decodes each body and
 * emits pairs into that emitter.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.elrefen.apiclient.core.highway.ApiHighway
import unnamed.Capability
import unnamed.CapabilitySetup
import unnamed.HighwayEvent
import unnamed.JsonDecoder
import unnamed.Observable
import unnamed.PermissionResult

class Headers(
        val moshiJson: JsonDecoder
) : Capability {

    internal var headers: Observable<PermissionResult<String, String>>? = null

    init {
        CapabilitySetup.prepare()
    }

    override fun start(apiHighway: ApiHighway, events: Observable<HighwayEvent>) {
        this.headers = Observable.create<PermissionResult<String, String>> { emitter ->
            events
                    .filter(IsResponseHeadersEvent)
                    .map(AsResponseHeadersEvent)
                    .filter(IsResponseHeadersOnEvent)
                    .subscribe(ResponseHeadersSubscriber(this, emitter))
        }
    }

}
