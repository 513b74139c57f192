/*
 * Converts NotifyWhenMaintenanceIsFinished, a type without properties, to and from JSON. fromJson
 * walks the object and drops each member, then returns a new instance. toJson writes {} for any
 * non-null value.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NotifyWhenMaintenanceIsFinishedJsonAdapter(moshi:
    Moshi) : JsonAdapter<NotifyWhenMaintenanceIsFinished>() {
  /**
   * Because the option set is empty, every key falls through to the -1 branch.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): NotifyWhenMaintenanceIsFinished? {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A new instance is returned no matter which members the object held, including for {}.
    return NotifyWhenMaintenanceIsFinished()
  }

  override fun toJson(writer: JsonWriter, value_: NotifyWhenMaintenanceIsFinished?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * 53 is 21 for "GeneratedJsonAdapter(", plus 31 for the type name, plus 1 for ")".
   */
  override fun toString(): String = buildString(53) {
    append("GeneratedJsonAdapter(").append("NotifyWhenMaintenanceIsFinished").append(')')
  }
}
