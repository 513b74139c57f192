/*
 * Reads and writes EmailDTO with Moshi's streaming API. fromJson walks the object key by key,
 * matches each name against options and hands the value to the String or Boolean adapter, while
 * toJson writes the four keys in a fixed order.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<EmailDTO>() {
  /**
   * Order matters: selectName returns a position in this list, so 0 is email and 3 is
   * isPasswordNeeded.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "email",
      "isReadOnly",
      "isVerified",
      "isPasswordNeeded"
  )

  private val emailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * This one nullable Boolean adapter serves isReadOnly, isVerified and isPasswordNeeded.
   */
  private val isReadOnlyAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isReadOnly")

  override fun fromJson(reader: JsonReader): EmailDTO {
    var email: String? = null
    var isReadOnly: Boolean? = null
    var isVerified: Boolean? = null
    var isPasswordNeeded: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key appears twice, its last value wins; a key that never appears leaves its field
      // null.
      when (reader.selectName(options)) {
        0 -> email = emailAdapter.fromJson(reader)
        1 -> isReadOnly = isReadOnlyAdapter.fromJson(reader)
        2 -> isVerified = isReadOnlyAdapter.fromJson(reader)
        3 -> isPasswordNeeded = isReadOnlyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The name and then the value are skipped so that the loop lands on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmailDTO(
        email = email,
        isReadOnly = isReadOnly,
        isVerified = isVerified,
        isPasswordNeeded = isPasswordNeeded
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("email")
    emailAdapter.toJson(writer, value_.email)
    writer.name("isReadOnly")
    isReadOnlyAdapter.toJson(writer, value_.isReadOnly)
    writer.name("isVerified")
    isReadOnlyAdapter.toJson(writer, value_.isVerified)
    writer.name("isPasswordNeeded")
    isReadOnlyAdapter.toJson(writer, value_.isPasswordNeeded)
    writer.endObject()
  }

  /**
   * Capacity 30 is the exact length of the text: 21 characters of prefix, 8 for EmailDTO and 1 for
   * the closing parenthesis.
   */
  override fun toString(): String = buildString(30) { append("GeneratedJsonAdapter(EmailDTO)") }
}
