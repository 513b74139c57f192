/*
 * Reads and writes PasswordDO as a JSON object holding only isPasswordNeeded; any other key in the
 * input is skipped.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class PasswordDOJsonAdapter(moshi: Moshi) : JsonAdapter<PasswordDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isPasswordNeeded")

  /**
   * The boxed Boolean adapter lets a JSON null come back as a null flag.
   */
  private val isPasswordNeededAdapter: JsonAdapter<Boolean?> =
      moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isPasswordNeeded")

  override fun fromJson(reader: JsonReader): PasswordDO {
    var isPasswordNeeded: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Only index 0 can match, since options holds one name; a repeated key keeps the last
        // value read.
        0 -> isPasswordNeeded = isPasswordNeededAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PasswordDO(
        isPasswordNeeded = isPasswordNeeded
    )
  }

  override fun toJson(writer: JsonWriter, value_: PasswordDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Under Moshi's default of not serializing nulls, a null flag drops this name, and the output
    // is an empty object.
    writer.name("isPasswordNeeded")
    isPasswordNeededAdapter.toJson(writer, value_.isPasswordNeeded)
    writer.endObject()
  }

  override fun toString(): String = buildString(32) {
    append("GeneratedJsonAdapter(").append("PasswordDO").append(')')
  }
}
