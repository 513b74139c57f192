/*
 * Reads and writes MaisConfigDTO as a JSON object with a single "url" string field, passing the
 * value through Moshi's String adapter. A bit mask records the fields seen while reading. The mask
 * decides between the plain constructor and the default-argument one, which is looked up by
 * reflection and cached after first use.
 */
package com.elrefen.messenger.mais.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(names = ["DEPRECATION"])
class MaisConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MaisConfigDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var cachedConstructor: Constructor<MaisConfigDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(MaisConfigDTO)"

  override fun fromJson(reader: JsonReader): MaisConfigDTO {
    var url: String? = null
    // Starts with every bit set; clearing bit 0 records that "url" appeared, including as JSON
    // null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"url":"x"} leaves 0xfffffffe and uses the plain constructor. {} keeps -1, so bit 0
    // tells the default-argument constructor to apply the declared default.
    if (mask0 == 0xfffffffe.toInt()) {
      return MaisConfigDTO(
          url = url
      )
    } else {
      val localConstructor: Constructor<MaisConfigDTO>? = cachedConstructor
      if (localConstructor == null) {
        // The field is volatile, so two concurrent reads may both look the constructor up; that
        // only repeats the reflection.
        this.cachedConstructor = MaisConfigDTO::class.java.getDeclaredConstructor(String::class.java,
            Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
        return this.cachedConstructor!!.newInstance(url,
          mask0,null)
      } else {
        return localConstructor.newInstance(url,
          mask0,null)
      }
    }
  }

  override fun toJson(writer: JsonWriter, value_: MaisConfigDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
