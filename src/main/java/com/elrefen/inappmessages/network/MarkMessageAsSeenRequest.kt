/*
 * Body for markMessageAsSeen, InAppMessagesAgent version 1, passed to Gi2QueryDescriptor instead
 * of RequestModel; messageId may be null.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.Gi2QueryDescriptor

@JsonClass(generateAdapter = true)
internal class MarkMessageAsSeenRequest(@Json(name = "messageId") val messageId: String?) :
    Gi2QueryDescriptor(24, "InAppMessagesAgent", "1", "markMessageAsSeen")
