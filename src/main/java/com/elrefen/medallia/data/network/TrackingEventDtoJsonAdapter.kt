/*
 * Converts TrackingEventDto to and from a JSON object with the required keys "name" and
 * "properties". fromJson gathers each key into a nullable local as it appears and skips unknown
 * keys. It throws if either key is missing or null. toJson writes name, then properties.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TrackingEventDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingEventDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("name", "properties")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "name")

  /**
   * Types.subtypeOf(Any) builds a wildcard argument, so the requested type is
   * List<EventPropertyDto<*>>, matching the star projection in the model. Each element is read and
   * written by whatever adapter Moshi holds for EventPropertyDto.
   */
  private val propertiesAdapter: JsonAdapter<List<EventPropertyDto<*>>> =
      moshi.adapter<List<EventPropertyDto<*>>>(Types.newParameterizedType(List::class.java,
      Types.newParameterizedType(EventPropertyDto::class.java, Types.subtypeOf(Any::class.java))),
      emptySet(), "properties")

  override fun fromJson(reader: JsonReader): TrackingEventDto {
    var name_: String? = null
    var properties_: List<EventPropertyDto<*>>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          name_ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        1 -> {
          // An empty array is accepted and yields an empty list. Only a null from the adapter or a
          // missing key is rejected.
          properties_ = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties",
              "properties", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    return TrackingEventDto(name_ ?: throw Util.missingProperty("name", "name", reader),
        properties_ ?: throw Util.missingProperty("properties", "properties", reader))
  }

  override fun toJson(writer: JsonWriter, value_: TrackingEventDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("properties")
    propertiesAdapter.toJson(writer, value_.properties)
    writer.endObject()
  }

  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("TrackingEventDto").append(')')
  }
}
