/*
 * Describes the getAuthenticationCode call, whose body is an Empty under the key "request" and
 * whose response decodes as AuthenticationCodeResponseDTO.
 */
package com.elrefen.liveperson.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest
import com.elrefen.json.Empty

@JsonClass(generateAdapter = true)
class GetAuthenticationCodeRequest(
    @Json(name = "request") val request: Empty
) : ApiRequest<AuthenticationCodeResponseDTO>(
    service = "O2UKSupportChatAgent",
    version = "1",
    method = "getAuthenticationCode",
    responseClass = AuthenticationCodeResponseDTO::class.java,
)
