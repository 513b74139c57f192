/*
 * Reads and writes NicknameDTO with Moshi's streaming API. fromJson matches each key against
 * options and delegates the value to the String or Boolean adapter; toJson writes nickname and
 * then isReadOnly.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class NicknameDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<NicknameDTO>() {
  /**
   * selectName returns a position in this list: 0 is nickname, 1 is isReadOnly, and -1 is any
   * other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "nickname",
      "isReadOnly"
  )

  private val nicknameAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "nickname")

  private val isReadOnlyAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isReadOnly")

  override fun fromJson(reader: JsonReader): NicknameDTO {
    var nickname: String? = null
    var isReadOnly: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, the later value overwrites the earlier one; absent keys stay null.
      when (reader.selectName(options)) {
        0 -> nickname = nicknameAdapter.fromJson(reader)
        1 -> isReadOnly = isReadOnlyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and the value must be skipped, or the next selectName would read a value
          // as a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return NicknameDTO(
        nickname = nickname,
        isReadOnly = isReadOnly
    )
  }

  override fun toJson(writer: JsonWriter, value_: NicknameDTO?) {
    // A null DTO is refused here; only its fields may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("nickname")
    nicknameAdapter.toJson(writer, value_.nickname)
    writer.name("isReadOnly")
    isReadOnlyAdapter.toJson(writer, value_.isReadOnly)
    writer.endObject()
  }

  /**
   * Capacity 33 is 21 characters of prefix, plus 11 for NicknameDTO, plus 1 for the closing
   * parenthesis.
   */
  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(NicknameDTO)") }
}
