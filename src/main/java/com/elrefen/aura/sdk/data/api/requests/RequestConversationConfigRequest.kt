/*
 * Serializable request carrying one forceRefresh flag; the superclass is given "Assistant", "3",
 * "requestConversationConfig" and AssistantConversationConfigResponse as the class of the expected
 * response.
 */
package com.elrefen.aura.sdk.data.api.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.aura.sdk.data.api.models.AssistantConversationConfigResponse
import unnamed.RequestModel

@JsonClass(generateAdapter = true)
class RequestConversationConfigRequest(
  @Json(name = "forceRefresh")
  val forceRefresh: Boolean) : RequestModel<AssistantConversationConfigResponse>("Assistant", "3", "requestConversationConfig", AssistantConversationConfigResponse::class.java)
