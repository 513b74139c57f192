/*
 * Conversation configuration decoded from JSON: token and auraId are required non-null strings,
 * while channelId and the three environment and endpoint strings may be null or absent.
 */
package com.elrefen.aura.sdk.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistantConversationConfigDO(

    @Json(name = "token")
    val token: String,

    @Json(name = "auraId")
    val auraId: String,

    @Json(name = "channelId")
    val channelId: String?,

    @Json(name = "auraDeploymentEnvironment")
    val auraDeploymentEnvironment: String?,

    @Json(name = "auraCognitiveApisEndpoint")
    val auraCognitiveApisEndpoint: String?,

    @Json(name = "directLineApisEndpoint")
    val directLineApisEndpoint: String?
)
