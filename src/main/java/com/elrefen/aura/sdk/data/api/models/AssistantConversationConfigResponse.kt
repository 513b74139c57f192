/*
 * Response model whose auraId and token default to empty strings when constructed without them;
 * the four nullable fields have no defaults and must be passed.
 */
package com.elrefen.aura.sdk.data.api.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AssistantConversationConfigResponse(
    @Json(name = "auraId")
    val auraId: String = "",

    @Json(name = "token")
    val token: String = "",

    @Json(name = "auraDeploymentEnvironment")
    val auraDeploymentEnvironment: String?,

    @Json(name = "channelId")
    val channelId: String?,

    @Json(name = "auraCognitiveApisEndpoint")
    val auraCognitiveApisEndpoint: String?,

    @Json(name = "directLineApisEndpoint")
    val directLineApisEndpoint: String?
)
