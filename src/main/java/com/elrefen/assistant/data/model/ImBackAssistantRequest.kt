/*
 * A request whose text is sent with Type.IMBACK and which also carries a structured ImBackValue;
 * both values are required in JSON.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.directline.model.channeldata.response.ImBackValue

@JsonClass(generateAdapter = true)
data class ImBackAssistantRequest(
  @Json(name = "text")
  val text: String,
  @Json(name = "imBackValue")
  val imBackValue: ImBackValue
) : AssistantRequest(text, Type.IMBACK)
