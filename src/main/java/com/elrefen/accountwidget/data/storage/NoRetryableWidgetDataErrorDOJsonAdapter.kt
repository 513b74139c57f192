/*
 * Maps NoRetryableWidgetDataErrorDO to an empty JSON object and back. With no option names,
 * selectName always returns -1, so fromJson skips every key and returns a fresh instance. toJson
 * writes {} and never emits the base error type value.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NoRetryableWidgetDataErrorDOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<NoRetryableWidgetDataErrorDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): NoRetryableWidgetDataErrorDO {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NoRetryableWidgetDataErrorDO()
  }

  public override fun toJson(writer: JsonWriter, value: NoRetryableWidgetDataErrorDO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 50 is 21 prefix characters, 28 for the type name and 1 for the parenthesis.
   */
  public override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("NoRetryableWidgetDataErrorDO").append(')')
    }
}
