/*
 * Converts AdaptiveCardSubmitAction to and from JSON with Moshi. Reading requires title and keeps
 * whatever data holds. Writing emits only title and data, since the class itself fixes the type.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveCardSubmitActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveCardSubmitAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("title", "data")

  private val titleAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The adapter is built for Any, so data is read as Moshi's generic values: maps, lists, strings,
   * numbers, booleans or null.
   */
  private val dataAdapter: JsonAdapter<Any> = moshi.adapter(Any::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): AdaptiveCardSubmitAction {
    var title: String? = null
    var data: Any? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        // A data value that is null and a data key that is missing both leave this local null.
        1 -> data = dataAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A type key in the input goes through the -1 branch and is skipped, because the constructor
    // always supplies Action.Submit.
    return AdaptiveCardSubmitAction(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        data = data
    )
  }

  override fun toJson(writer: JsonWriter, value: AdaptiveCardSubmitAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("data")
    dataAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  /**
   * 46 is the exact length of the string built below: 21 + 24 + 1 characters.
   */
  override fun toString(): String = buildString(46) {
      append("GeneratedJsonAdapter(").append("AdaptiveCardSubmitAction").append(')')
  }
}
