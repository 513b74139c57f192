/*
 * Start-conversation request that carries a string-to-string context map; channel, version,
 * message type and a true flag are fixed in the base.
 */
package com.elrefen.support.chat.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.BaseRequest

@JsonClass(generateAdapter = true)
class StartSupportConversationRequestWithContext(
    @Json(name = "context")
    val context: Map<String, String>
) : BaseRequest("Customercare", "3", "requestStartConversationWithContext", true)
