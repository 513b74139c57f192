/*
 * Reads and writes BottomNavBarTitleDTO as JSON with Moshi, using a String adapter for text and a
 * primitive boolean adapter for showText. Both fields are required. fromJson collects them in
 * nullable locals while scanning the keys in any order and skips unknown names. It throws as soon
 * as either value is an explicit JSON null, or after the object ends if either key was absent.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.bottomnavbar.data.api.BottomNavBarDTO.BottomNavBarTitleDTO

public class BottomNavBarDTO_BottomNavBarTitleDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<BottomNavBarTitleDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("text", "showText")

  private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  private val showTextAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showText")

  public override fun fromJson(reader: JsonReader): BottomNavBarTitleDTO {
    var text: String? = null
    var showText: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the index in options (0 for "text", 1 for "showText") or -1 for any
      // other name.
      when (reader.selectName(options)) {
        0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text",
            reader)
        1 -> showText = showTextAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showText",
            "showText", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // A repeated key keeps its last value, since each read overwrites the local.
    reader.endObject()
    return BottomNavBarTitleDTO(
        text = text ?: throw Util.missingProperty("text", "text", reader),
        showText = showText ?: throw Util.missingProperty("showText", "showText", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: BottomNavBarTitleDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Always writes both keys, text first and then showText.
    writer.beginObject()
    writer.name("text")
    textAdapter.toJson(writer, value.text)
    writer.name("showText")
    showTextAdapter.toJson(writer, value.showText)
    writer.endObject()
  }

  /**
   * The capacity 58 is the exact length of the resulting string.
   */
  public override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("BottomNavBarDTO.BottomNavBarTitleDTO").append(')')
      }
}
