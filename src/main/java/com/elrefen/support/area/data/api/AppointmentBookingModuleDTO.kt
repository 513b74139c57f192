/*
 * Moshi-serialized module with one required url, tagged with the APPOINTMENT_BOOKING type value.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal class AppointmentBookingModuleDTO(
    @Json(name = "url")
    val url: String,
) : SupportAreaModuleDTO(SupportAreaModuleDTO.ModuleType.APPOINTMENT_BOOKING.value)
