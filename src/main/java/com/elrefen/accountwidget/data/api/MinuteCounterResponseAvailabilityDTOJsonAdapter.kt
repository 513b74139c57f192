/*
 * Converts MinuteCounterResponseAvailabilityDTO to and from a JSON object with a required status
 * string and an optional data object handled by Moshi's MinuteCounterResponseDTO adapter. Reading
 * keeps status nullable until the object ends and only then enforces it, so the two keys may
 * arrive in either order. Writing emits both keys.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MinuteCounterResponseAvailabilityDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<MinuteCounterResponseAvailabilityDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "status")

  private val dataAdapter: JsonAdapter<MinuteCounterResponseDTO?> =
      moshi.adapter<MinuteCounterResponseDTO?>(MinuteCounterResponseDTO::class.java, emptySet(),
      "data")

  public override
      fun fromJson(reader: JsonReader): MinuteCounterResponseAvailabilityDTO {
    var status: String? = null
    var data: MinuteCounterResponseDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // status rejects an explicit null right here, so {"status":null} fails at this point. By
          // contrast, an object holding only data fails at construction for the missing status.
          status = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("status", "status",
              reader)
        }
        // data treats null and absence alike and leaves it null.
        1 -> data = dataAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Construction waits until after endObject so that a status appearing after data is still
    // picked up.
    return MinuteCounterResponseAvailabilityDTO(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data
    )
  }

  public override
      fun toJson(writer: JsonWriter, value: MinuteCounterResponseAvailabilityDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    stringAdapter.toJson(writer, value.status)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  public override
      fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("MinuteCounterResponseAvailabilityDTO").append(')')
  }
}
