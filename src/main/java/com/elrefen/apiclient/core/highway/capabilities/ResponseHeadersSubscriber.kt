/*
 * Decodes the event body into a NotificationMessage and emits its headers as name/value pairs:
 * flowControl first as X-Elrefen-FlowControl, then stateHeader as X-Elrefen-State. A null decode,
 * null headers or a null field emits nothing for that part.
 */
package com.elrefen.apiclient.core.highway.capabilities

import unnamed.PermissionResult
import unnamed.ResponseHeadersEvent
import unnamed.ObservableEmitter

internal class ResponseHeadersSubscriber(
        private val headers: Headers,
        private val emitter: ObservableEmitter<PermissionResult<String, String>>
) : (ResponseHeadersEvent) -> Unit {

    override fun invoke(event: ResponseHeadersEvent) {
        val event = headers.moshiJson.fromJson(event.body, NotificationMessage::class.java)
        val notification = event?.headers
        notification?.let {
            notification.flowControl?.let {
                emitter.onNext(PermissionResult("X-Elrefen-FlowControl", it))
            }
            notification.stateHeader?.let {
                emitter.onNext(PermissionResult("X-Elrefen-State", it))
            }
        }
    }
}
