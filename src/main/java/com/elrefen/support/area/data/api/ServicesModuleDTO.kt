/*
 * A services module: an optional title and a required list of support services, with its type
 * fixed to ModuleType.SERVICES.value.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class ServicesModuleDTO(
  @Json(name = "title") val title: String?,
  @Json(name = "items") val items: List<SupportServiceDTO>
) : SupportAreaModuleDTO(type = ModuleType.SERVICES.value)
