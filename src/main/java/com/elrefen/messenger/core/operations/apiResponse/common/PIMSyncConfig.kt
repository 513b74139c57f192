/*
 * Holds an optional url read from the JSON key url; it defaults to null.
 */
package com.elrefen.messenger.core.operations.apiResponse.common

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class PIMSyncConfig(
    @param:Json(name = "url") public  val url: String? = null
)
