/*
 * Request body listing the session ids to close, serialized under "ids" for the Auth service's
 * version 3 closeSessions method.
 */
package com.elrefen.managesessions.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.ApiRequest

@JsonClass(generateAdapter = true)
class CloseOtherSessionRequest(@Json(name = "ids") val ids: List<String>) : ApiRequest<Any>(
    service = "Auth",
    version = "3",
    method = "closeSessions",
    Any::class.java,
    true
)
