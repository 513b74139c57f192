/*
 * Converts a GetMinuteCounterWidgetRequest to and from a JSON object with one required key,
 * minuteCounterRequest. The value of that key goes through the WidgetRequest adapter that Moshi
 * supplies. Reading scans the object's names, keeps the last value seen for that key and skips all
 * other names. The request is built only after the object closes. Writing emits the same single
 * key.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class GetMinuteCounterWidgetRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<GetMinuteCounterWidgetRequest>() {
  /**
   * selectName returns index 0 for minuteCounterRequest and -1 for any other name, which the when
   * branches below rely on.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("minuteCounterRequest")

  private val requestAdapter: JsonAdapter<WidgetRequest> =
      moshi.adapter<WidgetRequest>(WidgetRequest::class.java, emptySet(), "minuteCounterRequest")

  public override fun fromJson(reader: JsonReader): GetMinuteCounterWidgetRequest {
    var minuteCounterRequest: WidgetRequest? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null fails here at once, while a key that never appears fails later
          // at construction, so the two errors stay distinct.
          minuteCounterRequest = requestAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("minuteCounterRequest",
              "minuteCounterRequest", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetMinuteCounterWidgetRequest(
        minuteCounterRequest = minuteCounterRequest ?: throw Util.missingProperty("minuteCounterRequest", "minuteCounterRequest", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetMinuteCounterWidgetRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("minuteCounterRequest")
    requestAdapter.toJson(writer, value.minuteCounterRequest)
    writer.endObject()
  }

  public override fun toString(): String = buildString(51) {
      append("GeneratedJsonAdapter(").append("GetMinuteCounterWidgetRequest").append(')')
  }
}
