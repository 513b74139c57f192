/*
 * Reads and writes RichMediaUserChunkDTO as a JSON object with keys p, u and k, all held as
 * nullable strings through one shared String adapter. Unlike the other chunk adapters it needs no
 * mask or reflection: absent keys stay null and the constructor is called directly.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.elrefen.chat.data.domain.RichMediaChunkDTO.RichMediaUserChunkDTO

class RichMediaChunkDTO_RichMediaUserChunkDTOJsonAdapter(moshi: Moshi) :
  JsonAdapter<RichMediaUserChunkDTO>() {
  /**
   * Positions map to the when branches: p is 0, u 1, k 2.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("p", "u", "k")

  private val plainTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "plainText")

  override fun fromJson(reader: JsonReader): RichMediaUserChunkDTO? {
    var plainText: String? = null
    var url: String? = null
    var key: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> plainText = plainTextAdapter.fromJson(reader)
        1 -> url = plainTextAdapter.fromJson(reader)
        2 -> key = plainTextAdapter.fromJson(reader)
      }
    }
    reader.endObject()
    // Named arguments decouple the JSON key order from the constructor's parameter order. A key
    // seen twice keeps its last value.
    return RichMediaUserChunkDTO(
        url = url,
        key = key,
        plainText = plainText
    )
  }

  override fun toJson(writer: JsonWriter, value_: RichMediaUserChunkDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // All three keys are written even when their values are null.
    writer.beginObject()
    writer.name("p")
    plainTextAdapter.toJson(writer, value_.plainText)
    writer.name("u")
    plainTextAdapter.toJson(writer, value_.url)
    writer.name("k")
    plainTextAdapter.toJson(writer, value_.key)
    writer.endObject()
  }

  override fun toString(): String = buildString(61) {
      append("GeneratedJsonAdapter(").append("RichMediaChunkDTO.RichMediaUserChunkDTO")
      append(')') }
}
