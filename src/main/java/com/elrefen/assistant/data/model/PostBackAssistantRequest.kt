/*
 * Holds a postback request: text goes to AssistantRequest with Type.POSTBACK, and postBackValue
 * carries an Intent under the "postBackValue" key.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.directline.model.channeldata.response.Intent

@JsonClass(generateAdapter = true)
data class PostBackAssistantRequest(
    @Json(name = "text") val text: String,
    @Json(name = "postBackValue") val postBackValue: Intent
) : AssistantRequest(text, AssistantRequest.Type.POSTBACK)
