/*
 * Request for getWelcomeMessages on InAppMessagesAgent version 2, answered as
 * WelcomeMessagesResponseDTO; its only field, request, is of type Empty.
 */
package com.elrefen.inappmessages.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.json.Empty
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
internal class GetWelcomeMessagesRequest(@Json(name = "request") val request: Empty) :
    RequestModel<WelcomeMessagesResponseDTO>(
    service = "InAppMessagesAgent",
    version = "2",
    method = "getWelcomeMessages",
    responseClass = WelcomeMessagesResponseDTO::class.java
)
