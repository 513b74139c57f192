/*
 * Converts TagDTO to and from a JSON object with two required string fields, "text" and "style",
 * using one shared String adapter for both. fromJson matches each key against options by index and
 * builds the DTO only after endObject, so both fields must have been seen. toJson writes the same
 * two keys in fixed order.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class TagDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<TagDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "style")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  /**
   * A key present with JSON null fails at once through unexpectedNull. A key never seen fails
   * after the loop through missingProperty. A repeated key overwrites the earlier value.
   */
  public override fun fromJson(reader: JsonReader): TagDTO {
    var text: String? = null
    var style: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> style = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return TagDTO(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        style = style ?: throw Util.missingProperty("style", "style", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TagDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("TagDTO").append(')') }
}
