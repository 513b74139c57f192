/*
 * Reads and writes UnitsCounterResponseAvailabilityDTO as a JSON object with keys "status" and
 * "data". Status goes through a String adapter and must be present and non-null. Data is handed to
 * the adapter Moshi supplies for UnitsCounterResponseDTO, so its nested fields are checked there.
 * Unknown keys are skipped on read.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class UnitsCounterResponseAvailabilityDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<UnitsCounterResponseAvailabilityDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  private val dataAdapter: JsonAdapter<UnitsCounterResponseDTO?> =
      moshi.adapter(UnitsCounterResponseDTO::class.java, emptySet(), "data")

  public override fun fromJson(reader: JsonReader): UnitsCounterResponseAvailabilityDTO {
    var status: String? = null
    var data: UnitsCounterResponseDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
            reader)
        // There is no null check here: a JSON null and a missing "data" key both leave data as
        // null, and the DTO is built with that null.
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return UnitsCounterResponseAvailabilityDTO(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data
    )
  }

  public override fun toJson(writer: JsonWriter, value_: UnitsCounterResponseAvailabilityDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value_.status)
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.endObject()
  }

  /**
   * The capacity of 57 is the exact length of the result: 21 characters for the prefix, 35 for the
   * class name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(57) {
      append("GeneratedJsonAdapter(").append("UnitsCounterResponseAvailabilityDTO").append(')') }
}
