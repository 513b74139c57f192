/*
 * Moshi adapter that converts Photo to and from a JSON object holding url and key strings.
 * fromJson fills each field from its matching key, skips unknown keys and throws if either value
 * is null or missing. toJson writes url and then key, and refuses a null Photo.
 */
package com.elrefen.chat.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PhotoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Photo>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "key")

  /**
   * One string adapter, looked up under the url name, reads and writes both url and key.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun toString(): String = "GeneratedJsonAdapter(" + "Photo" + ")"

  override fun fromJson(reader: JsonReader): Photo {
    var url: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // url maps to 0 and key to 1, following the order of the options table.
      when (reader.selectName(options)) {
        0 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        1 -> key = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("key", "key",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For {"url":"u"} the loop never sets key, so this throws a missing-property error for key.
    return Photo(
        url = url ?: throw Util.missingProperty("url", "url", reader),
        key = key ?: throw Util.missingProperty("key", "key", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: Photo?) {
    if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.name("key")
    stringAdapter.toJson(writer, value.key)
    writer.endObject()
  }
}
