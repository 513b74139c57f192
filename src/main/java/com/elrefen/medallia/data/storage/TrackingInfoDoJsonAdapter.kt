/*
 * Converts TrackingInfoDo to and from a JSON object with Moshi. fromJson gathers values into
 * locals while scanning the keys and builds the object only after endObject, so the order of keys
 * in the input does not matter. toJson writes both keys, screenName first.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TrackingInfoDoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TrackingInfoDo>() {
  /**
   * selectName returns an index into this table, so 0 means screenName and 1 means trackingEvent;
   * the when branches in fromJson depend on this order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("screenName", "trackingEvent")
  private val screenNameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "screenName")
  private val trackingEventAdapter: JsonAdapter<TrackingEventDo?> = moshi.adapter(TrackingEventDo::class.java, emptySet(), "trackingEvent")

  override fun fromJson(reader: JsonReader): TrackingInfoDo? {
    var _reader: JsonReader = reader
    _reader.beginObject()
    var screenName: String? = null
    var trackingEvent: TrackingEventDo? = null
    // A repeated key overwrites the earlier value, because each match simply reassigns the local.
    while (_reader.hasNext()) {
      when (_reader.selectName(options)) {
        // An explicit JSON null throws here, while an absent key is reported only after the whole
        // object has been read.
        0 -> screenName = screenNameAdapter.fromJson(_reader) ?: throw Util.unexpectedNull("screenName", "screenName", _reader)
        // A null or absent trackingEvent is accepted, so {"screenName":"home","x":1} gives
        // TrackingInfoDo("home", null), and x is skipped.
        1 -> trackingEvent = trackingEventAdapter.fromJson(_reader)
        -1 -> {
          // Unknown name, skip it.
          _reader.skipName()
          _reader.skipValue()
        }
      }
    }
    _reader.endObject()
    return TrackingInfoDo(
        screenName = screenName ?: throw Util.missingProperty("screenName", "screenName", _reader)
        ,
        trackingEvent = trackingEvent
    )
  }

  override fun toJson(writer: JsonWriter, value: TrackingInfoDo?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    writer.beginObject()
    writer.name("screenName")
    screenNameAdapter.toJson(writer, value.screenName)
    writer.name("trackingEvent")
    trackingEventAdapter.toJson(writer, value.trackingEvent)
    writer.endObject()
  }

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("TrackingInfoDo").append(')')
    }
}
