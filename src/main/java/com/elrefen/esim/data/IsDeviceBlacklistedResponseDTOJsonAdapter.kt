/*
 * Reads and writes IsDeviceBlacklistedResponseDTO as a JSON object with one optional key,
 * isBlacklisted. Unlike the other adapters here, nothing is required. The Boolean adapter is
 * nullable, so an absent or null value becomes null instead of an error.
 */
package com.elrefen.esim.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class IsDeviceBlacklistedResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<IsDeviceBlacklistedResponseDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isBlacklisted")

  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isBlacklisted")

  override fun fromJson(reader: JsonReader): IsDeviceBlacklistedResponseDTO {
    var isBlacklisted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null is accepted and stored as null, which gives the same result as an
        // absent key.
        0 -> isBlacklisted = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The result can hold one of three states: true, false or null, where null means the key was
    // absent or null.
    return IsDeviceBlacklistedResponseDTO(
        isBlacklisted = isBlacklisted
    )
  }

  override fun toJson(writer: JsonWriter, value_: IsDeviceBlacklistedResponseDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isBlacklisted")
    booleanAdapter.toJson(writer, value_.isBlacklisted)
    writer.endObject()
  }

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("IsDeviceBlacklistedResponseDTO").append(')')
  }
}
