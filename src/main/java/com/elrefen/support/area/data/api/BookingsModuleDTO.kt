/*
 * Moshi-serialized module with a required url and integer openCount, tagged with the BOOKINGS type
 * value.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class BookingsModuleDTO(
    @Json(name = "url")
    val url: String,
    @Json(name = "openCount")
    val openCount: Int,
) : SupportAreaModuleDTO(SupportAreaModuleDTO.ModuleType.BOOKINGS.value)
