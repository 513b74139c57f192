/*
 * A request with empty text, Type.ALFRED and an intent defaulting to "getAlfred".
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class GetDiscoverabilityElementsRequest : AssistantRequest("", Type.ALFRED) {
  @Json(name = "intent")
  var intent: String = "getAlfred"
}
