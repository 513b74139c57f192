/*
 * Converts TagDO to and from a JSON object with the keys lastUpdated, text and style. fromJson
 * reads the keys in any order into nullable locals and skips unknown keys. It builds the TagDO
 * only after the whole object has been read. toJson writes the three keys in a fixed order,
 * reusing the Long and String adapters taken from Moshi at construction.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

internal class TagDOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<TagDO>() {
  /**
   * The position of each name is the index selectName returns, so it must line up with branches 0,
   * 1 and 2 in fromJson.
   */
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("lastUpdated", "text", "style")

  private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(),
      "lastUpdated")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "text")

  public override fun fromJson(reader: JsonReader): TagDO {
    var lastUpdated: Long? = null
    var text: String? = null
    var style: String? = null
    reader.beginObject()
    while(reader.hasNext()) {
      when(reader.selectName(nameOptions)) {
        // An explicit JSON null throws here, while a repeated key just overwrites the earlier
        // value.
        0 -> lastUpdated = longAdapter.fromJson(reader) ?: throw unexpectedNull("lastUpdated",
            "lastUpdated", reader)
        1 -> text = stringAdapter.fromJson(reader) ?: throw unexpectedNull("text", "text", reader)
        2 -> style = stringAdapter.fromJson(reader) ?: throw unexpectedNull("style", "style",
            reader)
        else -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key leaves its local null and throws missingProperty; for example,
    // {"text":"a","style":"b"} fails on lastUpdated.
    return TagDO(
        lastUpdated = lastUpdated ?: throw missingProperty("lastUpdated", "lastUpdated", reader),
        text = text ?: throw missingProperty("text", "text", reader),
        style = style ?: throw missingProperty("style", "style", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value_: TagDO?) {
    if(value_ == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("lastUpdated")
    longAdapter.toJson(writer, value_.lastUpdated)
    writer.name("text")
    stringAdapter.toJson(writer, value_.text)
    writer.name("style")
    stringAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  public override fun toString(): String = """GeneratedJsonAdapter(TagDO)"""
}
