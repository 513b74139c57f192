/*
 * Sets a key/value property on one of two trackers, chosen by the request's trackingSystem string.
 * The reply message is returned to the SyncMessageHandler base.
 */
package com.elrefen.web.bridge

import unnamed.MedalliaTracker
import unnamed.PalitagemTracker
import unnamed.ResponseSender
import unnamed.SyncMessageHandler

internal class SetTrackingPropertyHandler(
  webMessageSender: ResponseSender,
  private val palitagemTracker: PalitagemTracker,
  private val medalliaTracker: MedalliaTracker) : SyncMessageHandler<SetTrackingPropertyRequestDTO>(webMessageSender) {

  override fun handleSync(message: Message<SetTrackingPropertyRequestDTO>): Message<*> {
    val payload = message.payload

    return when {
      // The match is exact and case-sensitive. A true comparison also proves the payload is
      // non-null, which lets payload.key be read below.
      payload?.trackingSystem == "palitagem" -> {
        palitagemTracker.setProperty(
          key = payload.key,
          value = payload.value
        )
        message.response(null)
      }
      payload?.trackingSystem == "medallia" -> {
        medalliaTracker.setProperty(
          key = payload.key,
          value = payload.value
        )
        message.response(null)
      }
      // Any other system, for example "other", gets NOT_FOUND with "Unsupported tracking system
      // other". Only a missing payload gives INTERNAL_ERROR.
      payload != null -> {
        message.errorResponse(ErrorType.NOT_FOUND, "Unsupported tracking system ${payload.trackingSystem}")
      }
      else -> {
        message.errorResponse(ErrorType.INTERNAL_ERROR, "Missing message payload")
      }
    }
  }
}
