/*
 * Conversation configuration read through Moshi. token and auraId are required non-null strings.
 * The channel, deployment environment and both endpoint fields may be missing or null.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistantConversationConfigDO(
  @Json(name = "token") val token: String,
  @Json(name = "auraId") val auraId: String,
  @Json(name = "channelId") val channelId: String?,
  @Json(name = "auraDeploymentEnvironment") val auraDeploymentEnvironment: String?,
  @Json(name = "auraCognitiveApisEndpoint") val auraCognitiveApisEndpoint: String?,
  @Json(name = "directLineApisEndpoint") val directLineApisEndpoint: String?
)
