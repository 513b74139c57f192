/*
 * Converts an events request to and from a JSON object with a single events array, passing each
 * element to the BusinessEventDTO adapter that Moshi resolves for the list type. fromJson gathers
 * the field while scanning the object and builds the request only after the closing brace. toJson
 * writes that same single field.
 */
package com.elrefen.statistics.businessevents.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AuthenticatedLogBusinessEventsRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<AuthenticatedLogBusinessEventsRequest>() {
  /**
   * Option index 0 matches the events key; selectName returns -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("events")

  private val eventsAdapter: JsonAdapter<List<BusinessEventDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, BusinessEventDTO::class.java),
      emptySet(), "events")

  override fun fromJson(reader: JsonReader): AuthenticatedLogBusinessEventsRequest {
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
    // A JSON null for events throws as soon as it is read, while an absent key throws only here,
    // after the whole object is consumed.
    return AuthenticatedLogBusinessEventsRequest(
        events = events ?: throw Util.missingProperty("events", "events", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AuthenticatedLogBusinessEventsRequest?) {
    // A null request is rejected rather than written as JSON null.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("events")
    eventsAdapter.toJson(writer, value.events)
    writer.endObject()
  }

  /**
   * The 59 is only an initial capacity hint for the builder and does not change the result.
   */
  override fun toString(): String = buildString(59) {
      append("GeneratedJsonAdapter(")
      append("AuthenticatedLogBusinessEventsRequest")
      append(')') }
}
