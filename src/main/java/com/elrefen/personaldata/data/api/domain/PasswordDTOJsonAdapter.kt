/*
 * Reads and writes PasswordDTO as a JSON object with one optional key, isPasswordNeeded. A missing
 * key and a JSON null both give a PasswordDTO whose flag is null. Any other keys are skipped.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class PasswordDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<PasswordDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isPasswordNeeded")

  /**
   * The boxed Boolean type lets this adapter accept JSON null and return null instead of failing.
   */
  private val isPasswordNeededAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isPasswordNeeded")

  /**
   * If the key appears more than once, the last value read wins.
   */
  override fun fromJson(reader: JsonReader): PasswordDTO? {
    var isPasswordNeeded: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isPasswordNeeded = isPasswordNeededAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PasswordDTO(
        isPasswordNeeded = isPasswordNeeded
    )
  }

  override fun toJson(writer: JsonWriter, value_: PasswordDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isPasswordNeeded")
    isPasswordNeededAdapter.toJson(writer, value_.isPasswordNeeded)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(PasswordDTO)") }
}
