/*
 * Reads and writes SubscriptionNotFoundWidgetDataErrorDO as a JSON object with no fields. Parsing
 * accepts any object, discards every key and value, and returns a new instance. Writing emits an
 * empty object and rejects null with a NullPointerException.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class SubscriptionNotFoundWidgetDataErrorDOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SubscriptionNotFoundWidgetDataErrorDO>() {
  /**
   * The option list is empty, so selectName returns -1 for every key and each key falls through to
   * the skip branch.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of()

  public override fun fromJson(reader: JsonReader): SubscriptionNotFoundWidgetDataErrorDO {
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(nameOptions)) {
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubscriptionNotFoundWidgetDataErrorDO()
  }

  public override fun toJson(writer: JsonWriter, value_: SubscriptionNotFoundWidgetDataErrorDO?) {
    if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.endObject()
  }

  public override fun toString(): String = """GeneratedJsonAdapter(SubscriptionNotFoundWidgetDataErrorDO)"""
}
