/*
 * Models a URL action with a required url and an optional title, passing "url" up to ActionDTO.
 */
package com.elrefen.inappmessages.network.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class UrlActionDTO(
    @Json(name = "url") val url: String,
    @Json(name = "title") val title: String?
) : ActionDTO("url")
