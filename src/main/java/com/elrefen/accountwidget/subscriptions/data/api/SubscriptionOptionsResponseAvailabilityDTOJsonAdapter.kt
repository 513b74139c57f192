/*
 * Converts SubscriptionOptionsResponseAvailabilityDTO to and from JSON with the keys status and
 * data. Neither constructor parameter has a default, so fromJson needs no mask or reflection: it
 * collects both values and calls the constructor once. status must be present and non-null, or
 * unexpectedNull or missingProperty throws. data stays null when it is missing or null.
 */
package com.elrefen.accountwidget.subscriptions.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SubscriptionOptionsResponseAvailabilityDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionOptionsResponseAvailabilityDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("status", "data")

  private val statusAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "status")

  /**
   * The nested object is parsed by the adapter Moshi resolves for SubscriptionOptionsResponseDTO,
   * so any failure in the subscription list surfaces from here.
   */
  private val dataAdapter: JsonAdapter<SubscriptionOptionsResponseDTO?> =
      moshi.adapter(SubscriptionOptionsResponseDTO::class.java, emptySet(), "data")

  override fun toString(): String = buildString(64) {
      append("GeneratedJsonAdapter(").append("SubscriptionOptionsResponseAvailabilityDTO").append(')')
  }

  override fun fromJson(reader: JsonReader): SubscriptionOptionsResponseAvailabilityDTO {
    var status: String? = null
    var data: SubscriptionOptionsResponseDTO? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // status
          status = statusAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("status", "status", reader)
        }
        // No null check here: an explicit null and a missing key both leave data null.
        1 -> {
          // data
          data = dataAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If status appears twice, the last value read is kept.
    return SubscriptionOptionsResponseAvailabilityDTO(
        status = status ?: throw Util.missingProperty("status", "status", reader),
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: SubscriptionOptionsResponseAvailabilityDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }
}
