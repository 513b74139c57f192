/*
 * Converts ValorizaConfigDTO to and from a JSON object whose only recognized key is "url", using
 * Moshi's String adapter for the value. fromJson records in a bitmask whether url appeared, then
 * builds the object either directly or through the reflected default-arguments constructor, which
 * it caches across calls. toJson always writes the "url" name and throws on a null DTO.
 */
package com.elrefen.messenger.bottomnavbar.domain.deprecated

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ValorizaConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ValorizaConfigDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var cachedConstructor: Constructor<ValorizaConfigDTO>? = null

  override fun fromJson(reader: JsonReader): ValorizaConfigDTO {
    var result: ValorizaConfigDTO
    // Starts with every bit set; each field found clears its bit, so a bit still set later means
    // that parameter takes its default.
    var constructorMarker = -1
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          constructorMarker = constructorMarker and 0xfffffffe.toInt()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The plain constructor runs only when url was present (-1 and 0xfffffffe); for an empty
    // object {} the marker stays -1 and the defaults path builds url = null.
    if (constructorMarker == 0xfffffffe.toInt()) {
      result = ValorizaConfigDTO(url)
    } else {
      val localConstructor = cachedConstructor
      val constructor: Constructor<ValorizaConfigDTO> = localConstructor ?:
          ValorizaConfigDTO::class.java.getDeclaredConstructor(String::class.java,
              Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
              .also { cachedConstructor = it }
      result = constructor.newInstance(url, constructorMarker, null)
    }
    return result
  }

  override fun toJson(writer: JsonWriter, value_: ValorizaConfigDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }

  override fun toString(): String {
    return StringBuilder(39).apply {
      append("GeneratedJsonAdapter(ValorizaConfigDTO)")
    }.toString()
  }
}
