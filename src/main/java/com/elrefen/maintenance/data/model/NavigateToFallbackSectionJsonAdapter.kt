/*
 * Maps NavigateToFallbackSection, which declares no JSON properties, to and from a JSON object.
 * Reading accepts any object and discards every member, and writing always emits an empty object.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class NavigateToFallbackSectionJsonAdapter(moshi: Moshi) : JsonAdapter<NavigateToFallbackSection>() {
  /**
   * No names are registered, so selectName returns -1 for every key and only the skip branch ever
   * runs.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of()

  override fun fromJson(reader: JsonReader): NavigateToFallbackSection? {
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // If the value were left unread, it would sit where the loop expects the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NavigateToFallbackSection()
  }

  override fun toJson(writer: JsonWriter, value_: NavigateToFallbackSection?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.endObject()
  }

  /**
   * The capacity 47 is the exact length of the result: 21 for the prefix, 25 for the type name and
   * 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
    append("GeneratedJsonAdapter(").append("NavigateToFallbackSection").append(')')
  }
}
