/*
 * Chat port settings read from the JSON keys port and portSsl; each one defaults to -1 when its
 * key is absent.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ChatConfigFromApi(
    @param:Json(name = "port") public  val port: Int = -1,
    @param:Json(name = "portSsl") public  val sslPort: Int = -1
)
