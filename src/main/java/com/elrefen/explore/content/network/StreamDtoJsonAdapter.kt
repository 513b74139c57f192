/*
 * Reads and writes StreamDto objects. fromJson fills four nullable locals while it scans the keys
 * and skips unknown ones, then builds the DTO. It throws if any key was null or absent. Two String
 * fields and two Int fields share one adapter per type.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StreamDtoJsonAdapter(moshi: Moshi) : JsonAdapter<StreamDto>() {

  val options: JsonReader.Options = JsonReader.Options.of("name", "width", "height", "url")

  val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * One int adapter serves both width and height, because the two fields differ only in the name
   * passed on to it.
   */
  val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "width")

  override fun fromJson(reader: JsonReader): StreamDto {
    var name: String? = null
    // Nullable locals track presence, so a real width of 0 is kept and only an absent key triggers
    // missingProperty.
    var width: Int? = null
    var height: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        // The int adapter rejects values that are not exact integers: "width": 1.5 or a JSON null
        // fails here.
        1 -> width = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("width", "width", reader)
        2 -> height = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("height", "height",
            reader)
        3 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in argument order, so if several keys are missing the error names the first
    // of name, width, height and url.
    return StreamDto(name ?: throw Util.missingProperty("name", "name", reader),
        width ?: throw Util.missingProperty("width", "width", reader),
        height ?: throw Util.missingProperty("height", "height", reader),
        url ?: throw Util.missingProperty("url", "url", reader))
  }

  /**
   * Primitive width and height are boxed to pass through the shared intAdapter.
   */
  override fun toJson(writer: JsonWriter, value: StreamDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("width")
    intAdapter.toJson(writer, value.width)
    writer.name("height")
    intAdapter.toJson(writer, value.height)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String {
    // 31 = 21 + 9 + 1, the exact label length.
    return buildString(31) {
      append("GeneratedJsonAdapter(").append("StreamDto").append(')')
    }
  }
}
