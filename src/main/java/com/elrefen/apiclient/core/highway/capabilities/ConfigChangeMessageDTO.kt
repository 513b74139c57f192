/*
 * Config-change message whose one required field, params, wraps the tags.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConfigChangeMessageDTO(
        @Json(name = "params") val params: ConfigChangeTagsDTO
)
