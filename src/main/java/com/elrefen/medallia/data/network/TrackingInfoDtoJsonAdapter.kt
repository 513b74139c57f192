/*
 * Converts TrackingInfoDto to and from a JSON object with the keys "screenName" and
 * "trackingEvent"; only the screen name is required. fromJson reads the keys in any order into
 * locals and skips unknown ones. toJson writes screenName first, then trackingEvent through the
 * adapter for TrackingEventDto.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class TrackingInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingInfoDto>() {

  private val options: JsonReader.Options = JsonReader.Options.of("screenName", "trackingEvent")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "screenName")

  private val trackingEventAdapter: JsonAdapter<TrackingEventDto> =
      moshi.adapter<TrackingEventDto>(TrackingEventDto::class.java, emptySet(), "trackingEvent")

  override fun fromJson(reader: JsonReader): TrackingInfoDto {
    var screenName: String? = null
    var trackingEvent: TrackingEventDto? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          screenName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("screenName",
              "screenName", reader)
        }
        // There is no null check here: an absent key or a null from the nested adapter leaves
        // trackingEvent null, so {"screenName":"home"} gives TrackingInfoDto("home", null).
        1 -> trackingEvent = trackingEventAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()

    // A missing screenName throws here, while a screenName that is present but null has already
    // thrown inside the loop.
    return TrackingInfoDto(screenName ?: throw Util.missingProperty("screenName", "screenName", reader),
        trackingEvent)
  }

  override fun toJson(writer: JsonWriter, value_: TrackingInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("screenName")
    stringAdapter.toJson(writer, value_.screenName)
    writer.name("trackingEvent")
    trackingEventAdapter.toJson(writer, value_.trackingEvent)
    writer.endObject()
  }

  override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(").append("TrackingInfoDto").append(')')
  }
}
