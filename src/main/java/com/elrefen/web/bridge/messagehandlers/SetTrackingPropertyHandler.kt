/*
 * Routes a tracking property from a bridge message to one of two trackers, chosen by the payload's
 * system string. handleSync builds the reply synchronously. It returns an empty response after
 * tracking, NOT_FOUND for an unknown system, or INTERNAL_ERROR when the payload is null.
 */
package com.elrefen.web.bridge.messagehandlers

import com.elrefen.web.bridge.ErrorType
import com.elrefen.web.bridge.Message
import com.elrefen.web.bridge.SetTrackingPropertyRequestDTO
import unnamed.MedalliaTracker
import unnamed.MedalliaTrackerImpl
import unnamed.PalitagemTracker
import unnamed.PalitagemTrackerImpl
import unnamed.Responder
import unnamed.SyncMessageHandler

internal class SetTrackingPropertyHandler(
    responder: Responder,
    palitagemTracker: PalitagemTrackerImpl,
    medalliaTracker: MedalliaTrackerImpl
) :
    SyncMessageHandler<SetTrackingPropertyRequestDTO>(responder) {

    /**
     * The Impl arguments are held through their tracker interfaces, and only track is called on
     * them.
     */
    private val palitagemTracker: PalitagemTracker = palitagemTracker
    private val medalliaTracker: MedalliaTracker = medalliaTracker

    override fun handleSync(message: Message<SetTrackingPropertyRequestDTO>): Message<*> {
        // A null payload skips the whole when block and falls to the elvis, giving INTERNAL_ERROR.
        // System matching is exact and case-sensitive, so "Palitagem" gets NOT_FOUND and nothing
        // is tracked.
        return message.payload?.let { payload ->
            when (payload.system) {
                "palitagem" -> {
                    palitagemTracker.track(payload.name, payload.value)
                    message.createResponse(null)
                }
                "medallia" -> {
                    medalliaTracker.track(payload.name, payload.value)
                    message.createResponse(null)
                }
                else -> message.createError(
                    ErrorType.NOT_FOUND,
                    "Unsupported tracking system ${payload.system}"
                )
            }
        } ?: message.createError(ErrorType.INTERNAL_ERROR, "Missing message payload")
    }
}
