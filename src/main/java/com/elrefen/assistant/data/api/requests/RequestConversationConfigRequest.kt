/*
 * Sends only forceRefresh as its body and declares the call as method requestConversationConfig,
 * version 3, of the Assistant service, with replies parsed as AssistantConversationConfigResponse.
 */
package com.elrefen.assistant.data.api.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.data.api.models.AssistantConversationConfigResponse
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class RequestConversationConfigRequest(
  @field:Json(name = "forceRefresh")
  val forceRefresh: Boolean,
) : ApiRequest<AssistantConversationConfigResponse>(
  service = "Assistant",
  version = "3",
  method = "requestConversationConfig",
  responseClass = AssistantConversationConfigResponse::class.java,
)
