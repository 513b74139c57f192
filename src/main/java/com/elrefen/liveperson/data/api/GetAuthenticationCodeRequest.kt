package com.elrefen.liveperson.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.api.ApiRequest
import com.elrefen.json.Empty

/**
 * The operation identifiers and the response type tell the API layer how to route the call and
 * decode its body.
 */
@JsonClass(generateAdapter = true)
class GetAuthenticationCodeRequest(
    @Json(name = "request") val request: Empty
) : ApiRequest<AuthenticationCodeResponseDTO>(
    clientId = "O2UKSupportChatAgent",
    clientVersion = "1",
    operationId = "getAuthenticationCode",
    responseBodyType = AuthenticationCodeResponseDTO::class.java,
)
