/*
 * Request that sends the user's messages for a handover; channel, feature version, message type
 * and callService are fixed in the base.
 */
package com.elrefen.support.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.BaseRequest

@JsonClass(generateAdapter = true)
class RequestHandoverRequest(
    @Json(name = "userMessages")
    val userMessages: List<String>
) : BaseRequest(
    channel = "Customercare", featureVersion = "3", messageType = "requestHandover", callService = true
)
