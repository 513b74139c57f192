/*
 * Top-level explore content with two required lists, categories and modules, where each module's
 * concrete class is chosen by the polymorphic adapters registered for ModuleDto.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ContentDto(
        @Json(name = "categories") val categories: List<CategoryDto>,
        @Json(name = "modules") val modules: List<ModuleDto>
)
