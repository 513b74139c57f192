/*
 * Holds the required tags object as a map from string key to tag entry.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class ConfigChangeTagsDTO(
        @Json(name = "tags")
        val tags: Map<String, ConfigChangeTagEntryDTO>
)
