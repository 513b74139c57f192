/*
 * Moshi record with a required url and optional title; passes type "url" to ActionDO.
 */
package com.elrefen.inappmessages.lib

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UrlActionDO(
    @Json(name = "url") val url: String,
    @Json(name = "title") val title: String?
) : ActionDO(type = "url")
