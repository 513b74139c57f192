/*
 * Body for markWelcomeMessagesAsReceived, InAppMessagesAgent version 2, passed to
 * Gi2QueryDescriptor; its only field, request, is of type Empty.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.json.Empty
import unnamed.Gi2QueryDescriptor

@JsonClass(generateAdapter = true)
internal class MarkWelcomeMessagesAsReceived(@Json(name = "request") val request: Empty) :
    Gi2QueryDescriptor(24, "InAppMessagesAgent", "2", "markWelcomeMessagesAsReceived")
