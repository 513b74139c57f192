/*
 * A JSON-RPC request envelope that Moshi maps to the keys jsonrpc, id, method and params, with
 * params of any Request type.
 */
package com.elrefen.apiclient.core.requestsender.mapper

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class JsonRPCRequestBody<Request>(
    @Json(name = "jsonrpc")
    val jsonrpc: String,
    @Json(name = "id")
    val id: Long,
    @Json(name = "method")
    val method: String,
    @Json(name = "params")
    val params: Request
)
