/*
 * Reads and writes a GetUnitsCounterWidgetRequest as a JSON object holding a required
 * unitsCounterRequest key, whose value is a WidgetRequest handled by Moshi's adapter. Reading
 * collects the value into a nullable local, skips unknown names and checks for absence only after
 * endObject. Writing emits the single key.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetUnitsCounterWidgetRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetUnitsCounterWidgetRequest>() {
  /**
   * Index 0 here matches unitsCounterRequest, and selectName yields -1 for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("unitsCounterRequest")

  private val requestAdapter: JsonAdapter<WidgetRequest> =
      moshi.adapter<WidgetRequest>(WidgetRequest::class.java, emptySet(), "unitsCounterRequest")

  public override fun fromJson(reader: JsonReader): GetUnitsCounterWidgetRequest {
    var unitsCounterRequest: WidgetRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A key present with a JSON null value throws unexpectedNull here. An absent key is
          // caught later by missingProperty.
          unitsCounterRequest = requestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("unitsCounterRequest", "unitsCounterRequest", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetUnitsCounterWidgetRequest(
        unitsCounterRequest = unitsCounterRequest ?: throw Util.missingProperty("unitsCounterRequest", "unitsCounterRequest", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetUnitsCounterWidgetRequest?) {
    // A null request is refused rather than written as JSON null, so callers needing nullable
    // output must wrap this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("unitsCounterRequest")
    requestAdapter.toJson(writer, value.unitsCounterRequest)
    writer.endObject()
  }

  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("GetUnitsCounterWidgetRequest").append(')')
  }
}
