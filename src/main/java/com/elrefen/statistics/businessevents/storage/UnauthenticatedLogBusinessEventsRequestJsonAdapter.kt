/*
 * Serializes the request as a JSON object whose only field is events, with each list element
 * handled by the BusinessEventDTO adapter that Moshi resolves. Reading scans every key, keeps the
 * events value and discards anything else. The request is built only once the object is closed.
 * Writing emits just the events field.
 */
package com.elrefen.statistics.businessevents.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UnauthenticatedLogBusinessEventsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<UnauthenticatedLogBusinessEventsRequest>() {
  /**
   * Index 0 is events; any other key makes selectName return -1 and is skipped with its value.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  private val eventsAdapter: JsonAdapter<List<BusinessEventDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BusinessEventDTO::class.java),
      emptySet(), "events")

  override fun fromJson(reader: JsonReader): UnauthenticatedLogBusinessEventsRequest {
    var events: List<BusinessEventDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> events = eventsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("events",
            "events", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An empty events array is accepted and yields an empty list; only an absent key throws here.
    return UnauthenticatedLogBusinessEventsRequest(
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: UnauthenticatedLogBusinessEventsRequest?) {
    // Null is refused here instead of being written as JSON null; the message points to the
    // nullSafe wrapper for that.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    eventsAdapter.toJson(writer, value.events)
    writer.endObject()
  }

  /**
   * The 61 only sizes the builder's initial buffer.
   */
  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(")
      append("UnauthenticatedLogBusinessEventsRequest")
      append(')') }
}
