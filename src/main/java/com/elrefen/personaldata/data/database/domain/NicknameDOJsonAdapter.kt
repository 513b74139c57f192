/*
 * Reads and writes NicknameDO as a JSON object with keys nickName and isReadOnly; fromJson skips
 * any other key and leaves absent ones null.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NicknameDOJsonAdapter(moshi: Moshi) : JsonAdapter<NicknameDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("nickName",
      "isReadOnly")

  private val nickNameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nickName")

  private val isReadOnlyAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isReadOnly")

  override fun fromJson(reader: JsonReader): NicknameDO {
    var nickName: String? = null
    var isReadOnly: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Branch numbers are positions in options: nickName is 0 and isReadOnly is 1.
      when (reader.selectName(options)) {
        0 -> nickName = nickNameAdapter.fromJson(reader)
        1 -> isReadOnly = isReadOnlyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NicknameDO(
        nickName = nickName,
        isReadOnly = isReadOnly
    )
  }

  override fun toJson(writer: JsonWriter, value_: NicknameDO?) {
    // Passing null throws rather than writing a JSON null, as the message states.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickName")
    nickNameAdapter.toJson(writer, value_.nickName)
    writer.name("isReadOnly")
    isReadOnlyAdapter.toJson(writer, value_.isReadOnly)
    writer.endObject()
  }

  /**
   * Capacity 32 is the exact length of the result: 21 for the prefix, 10 for NicknameDO and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("NicknameDO").append(')')
  }
}
