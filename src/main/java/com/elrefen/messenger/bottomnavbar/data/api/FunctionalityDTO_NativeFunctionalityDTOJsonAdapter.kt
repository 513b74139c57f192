/*
 * Moshi adapter that reads and writes NativeFunctionalityDTO as an object with one required "id"
 * field. The id value itself is delegated to whatever adapter the Moshi instance supplies for the
 * id type. Reading skips unknown names and throws if "id" is null or absent. Writing always emits
 * "id" and rejects a null DTO.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class FunctionalityDTO_NativeFunctionalityDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FunctionalityDTO.NativeFunctionalityDTO>() {
  /**
   * selectName returns 0 for "id" and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id")

  private val idAdapter: JsonAdapter<FunctionalityDTO.NativeFunctionalityDTO.NativeFunctionalityIdDTO>
            = moshi.adapter(FunctionalityDTO.NativeFunctionalityDTO.NativeFunctionalityIdDTO::class.java,
      emptySet(), "id")

  override fun fromJson(reader: JsonReader): FunctionalityDTO.NativeFunctionalityDTO {
    reader.beginObject()
    var id: FunctionalityDTO.NativeFunctionalityDTO.NativeFunctionalityIdDTO? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // id can only still be null here if the key never appeared, because an explicit null already
    // threw inside the loop.
    return FunctionalityDTO.NativeFunctionalityDTO(
        id = id ?: throw Util.missingProperty("id", "id", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: FunctionalityDTO.NativeFunctionalityDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    // The id is written even when its adapter yields a JSON null for it.
    idAdapter.toJson(writer, value_.id)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(FunctionalityDTO.NativeFunctionalityDTO)"
}
