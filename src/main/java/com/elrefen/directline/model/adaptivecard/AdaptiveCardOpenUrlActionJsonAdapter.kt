/*
 * Reads and writes AdaptiveCardOpenUrlAction as a JSON object with Moshi. fromJson matches each
 * key against the options table and builds the action only after the whole object has been
 * consumed. toJson always writes title and then url.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveCardOpenUrlActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveCardOpenUrlAction>() {
  /**
   * selectName returns an index into this table: 0 for title and 1 for url. Any other key,
   * including type, yields -1 and is skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "url")

  private val stringAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "title")

  override fun fromJson(reader: JsonReader): AdaptiveCardOpenUrlAction {
    var title: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)

        1 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A key that never appeared leaves its local null, so missingProperty throws here. If a key
    // appears twice, the later value wins.
    return AdaptiveCardOpenUrlAction(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: AdaptiveCardOpenUrlAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  /**
   * The capacity of 47 is the exact output length: 21 characters for the prefix, 25 for the class
   * name and 1 for the closing parenthesis.
   */
  override fun toString(): String = buildString(47) {
      append("GeneratedJsonAdapter(").append("AdaptiveCardOpenUrlAction").append(')')
  }
}
