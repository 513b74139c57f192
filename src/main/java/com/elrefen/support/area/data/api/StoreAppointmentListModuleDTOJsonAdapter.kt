/*
 * Converts StoreAppointmentListModuleDTO to and from a JSON object whose "url" key holds the url
 * and whose "items" key holds the pendingAppointments list. Both keys are required and non-null.
 * Reading fails on an explicit null as soon as it appears, and on a missing key only after the
 * object is closed. Writing uses the key "items" again, so a round trip keeps the same shape.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class StoreAppointmentListModuleDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<StoreAppointmentListModuleDTO>() {
  /**
   * Index 0 is "url" and 1 is "items". The JSON name "items" differs from the property name
   * pendingAppointments.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("url", "items")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  private val pendingAppointmentsAdapter: JsonAdapter<List<SupportBookingDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, SupportBookingDto::class.java),
      emptySet(), "pendingAppointments")

  override fun toString(): String = "GeneratedJsonAdapter(StoreAppointmentListModuleDTO)"

  public override fun fromJson(reader: JsonReader): StoreAppointmentListModuleDTO {
    var url: String? = null
    var pendingAppointments: List<SupportBookingDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        // Errors name both the property and the JSON key, so a null "items" value is reported as
        // pendingAppointments and items.
        1 -> pendingAppointments = pendingAppointmentsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("pendingAppointments", "items", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The url check runs first, so when both keys are missing, only the url error is thrown. For
    // example, {"items":[]} fails on url, while {"url":"u","items":[]} gives an empty appointment
    // list.
    return StoreAppointmentListModuleDTO(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        pendingAppointments = pendingAppointments ?: throw
            Util.missingProperty("pendingAppointments", "items", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: StoreAppointmentListModuleDTO?): Unit {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    // The list is written under "items", not under the property name, to match what fromJson
    // reads.
    writer.name("items")
    pendingAppointmentsAdapter.toJson(writer, value_.pendingAppointments)
    writer.endObject()
  }
}
