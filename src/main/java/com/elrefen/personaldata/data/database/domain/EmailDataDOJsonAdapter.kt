/*
 * Reads and writes EmailDataDO as a JSON object with keys email, isReadOnly, isVerified and
 * isPasswordNeeded. The string and Boolean adapters are fetched once from Moshi. fromJson fills
 * one local per recognised key and builds the object after the closing brace, and toJson writes
 * the keys back in the order of options.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EmailDataDOJsonAdapter(moshi: Moshi) : JsonAdapter<EmailDataDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("email",
      "isReadOnly",
      "isVerified",
      "isPasswordNeeded")

  private val emailAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "email")

  /**
   * One boxed Boolean adapter serves all three flags, so a JSON null reads as a null flag rather
   * than an error.
   */
  private val isReadOnlyAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isReadOnly")

  override fun fromJson(reader: JsonReader): EmailDataDO {
    var email: String? = null
    var isReadOnly: Boolean? = null
    var isVerified: Boolean? = null
    var isPasswordNeeded: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options, for example 2 for isVerified. It returns -1
      // for any other key and leaves that name unread, which is why that branch skips both the
      // name and its whole value.
      when (reader.selectName(options)) {
        0 -> email = emailAdapter.fromJson(reader)
        1 -> isReadOnly = isReadOnlyAdapter.fromJson(reader)
        2 -> isVerified = isReadOnlyAdapter.fromJson(reader)
        3 -> isPasswordNeeded = isReadOnlyAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return EmailDataDO(
        email = email,
        isReadOnly = isReadOnly,
        isVerified = isVerified,
        isPasswordNeeded = isPasswordNeeded
    )
  }

  override fun toJson(writer: JsonWriter, value_: EmailDataDO?) {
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

  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("EmailDataDO").append(')')
  }
}
