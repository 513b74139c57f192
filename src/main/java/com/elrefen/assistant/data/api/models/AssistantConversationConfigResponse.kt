/*
 * Holds the conversation settings returned for a config request; when the JSON lacks auraId or
 * token they default to empty strings, and the other four fields stay null when absent.
 */
package com.elrefen.assistant.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistantConversationConfigResponse(
  @field:Json(name = "auraId")
  val auraId: String = "",
  @field:Json(name = "token")
  val token: String = "",
  @field:Json(name = "auraDeploymentEnvironment")
  val auraDeploymentEnvironment: String?,
  @field:Json(name = "channelId")
  val channelId: String?,
  @field:Json(name = "auraCognitiveApisEndpoint")
  val auraCognitiveApisEndpoint: String?,
  @field:Json(name = "directLineApisEndpoint")
  val directLineApisEndpoint: String?,
)
