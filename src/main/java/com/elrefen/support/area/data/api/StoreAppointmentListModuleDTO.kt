/*
 * A store appointment list module: a required url, and pending appointments read from the JSON key
 * "items", with its type fixed to STORE_APPOINTMENT_LIST.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
public class StoreAppointmentListModuleDTO(
  @Json(name = "url") val url: String,
  @Json(name = "items") val pendingAppointments: List<SupportBookingDto>
) : SupportAreaModuleDTO(type = ModuleType.STORE_APPOINTMENT_LIST.value)
