/*
 * Holds a decoded JSON-RPC reply: a nullable id, plus a result of the caller's type or an error,
 * both defaulting to null.
 */
package com.elrefen.apiclient.core.jsonrpc

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import unnamed.JsonRPCError

@JsonClass(generateAdapter = true)
data class JsonRPCResponse<out Response>(
    @Json(name = "id") val id: Long?,
    @Json(name = "result") val result: Response? = null,
    @Json(name = "error") val error: JsonRPCError? = null
)
