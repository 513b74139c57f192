/*
 * A section module: an optional title plus a nested list of modules, with its type fixed to
 * ModuleType.SECTION.value.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class SectionModuleDTO(
  @Json(name = "title") val title: String?,
  @Json(name = "modules") val modules: List<SupportAreaModuleDTO>
) : SupportAreaModuleDTO(type = ModuleType.SECTION.value)
