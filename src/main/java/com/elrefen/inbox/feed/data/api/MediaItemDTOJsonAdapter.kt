/*
 * Maps MediaItemDTO to and from a JSON object with the required string keys type and url. A single
 * String adapter serves both keys, and the value under any unknown key is skipped whole.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class MediaItemDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<MediaItemDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "url")

  /**
   * Shared by both fields even though it is looked up under the name type.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "type")

  public override fun fromJson(reader: JsonReader): MediaItemDTO {
    var type: String? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // A JSON null for either key fails immediately with unexpectedNull rather than waiting
          // for the missing-property check.
          type = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("type", "type", reader)
        }
        1 -> {
          url = stringAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("url", "url", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The checks run in order, so an object lacking both keys, such as {}, reports type as
    // missing.
    return MediaItemDTO(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        url = url ?: throw Util.missingProperty("url", "url", reader),
    )
  }

  public override fun toJson(writer: JsonWriter, value: MediaItemDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    stringAdapter.toJson(writer, value.type)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(MediaItemDTO)"
}
