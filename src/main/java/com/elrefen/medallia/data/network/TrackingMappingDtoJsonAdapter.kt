/*
 * Converts TrackingMappingDto to and from a JSON object with the required keys "trackingInfo" and
 * "customParameters". fromJson nests two adapters: trackingInfo goes through the adapter Moshi
 * supplies for TrackingInfoDto, and customParameters through a list adapter for
 * CustomParameterDto. Keys may arrive in any order, and toJson always writes trackingInfo first.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class TrackingMappingDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingMappingDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("trackingInfo",
      "customParameters")

  private val trackingInfoAdapter: JsonAdapter<TrackingInfoDto> =
      moshi.adapter<TrackingInfoDto>(TrackingInfoDto::class.java, emptySet(), "trackingInfo")

  private val customParametersAdapter: JsonAdapter<List<CustomParameterDto>> =
      moshi.adapter<List<CustomParameterDto>>(Types.newParameterizedType(List::class.java,
      CustomParameterDto::class.java), emptySet(), "customParameters")

  override fun fromJson(reader: JsonReader): TrackingMappingDto {
    var trackingInfo: TrackingInfoDto? = null
    var customParameters: List<CustomParameterDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Each required key has two failure paths. A JSON null here throws unexpectedNull at once,
        // while an absent key throws missingProperty only after the whole object is read.
        0 -> {
          trackingInfo = trackingInfoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("trackingInfo",
              "trackingInfo", reader)
        }
        1 -> {
          customParameters = customParametersAdapter.fromJson(reader) ?: throw Util.unexpectedNull("customParameters",
              "customParameters", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Reaching here means the object was fully consumed. For
    // {"trackingInfo":{...},"customParameters":[]} the result has an empty parameter list, which
    // is accepted.
    reader.endObject()

    return TrackingMappingDto(trackingInfo ?: throw Util.missingProperty("trackingInfo", "trackingInfo",
        reader), customParameters ?: throw Util.missingProperty("customParameters", "customParameters",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: TrackingMappingDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("trackingInfo")
    trackingInfoAdapter.toJson(writer, value_.trackingInfo)
    writer.name("customParameters")
    customParametersAdapter.toJson(writer, value_.customParameters)
    writer.endObject()
  }

  override fun toString(): String = buildString(40) {
    append("GeneratedJsonAdapter(").append("TrackingMappingDto").append(')')
  }
}
