/*
 * Converts InvoicesConfigDTO to and from a JSON object with one "url" string field, and hands the
 * string value to Moshi's String adapter. While reading, a bit mask records which fields appeared.
 * If "url" was present, the plain constructor is called. If it was absent, Kotlin's
 * default-argument constructor is called instead; it is found by reflection and then cached.
 */
package com.elrefen.messenger.invoices.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress(names = ["DEPRECATION"])
class InvoicesConfigDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InvoicesConfigDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "url")

  @Volatile
  private var cachedConstructor: Constructor<InvoicesConfigDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(InvoicesConfigDTO)"

  override fun fromJson(reader: JsonReader): InvoicesConfigDTO {
    var url: String? = null
    // All bits set means no field has been seen yet. Bit 0 is cleared once "url" is read, even
    // when its value is JSON null.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          url = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0x00000001.inv()
        }
        -1 -> {
          // Names outside the options list are dropped together with their values.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only bit 0 cleared means "url" was present, so the plain constructor applies. For {} the
    // mask stays -1 and the declared default is used.
    if (mask0 == 0xfffffffe.toInt()) {
      return InvoicesConfigDTO(
          url = url
      )
    } else {
      val localConstructor: Constructor<InvoicesConfigDTO>? = cachedConstructor
      val constructorToUse =
          localConstructor ?: InvoicesConfigDTO::class.java.getDeclaredConstructor(String::class.java,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          cachedConstructor = it
        }
      return constructorToUse.newInstance(url, mask0, null)
    }
  }

  override fun toJson(writer: JsonWriter, value_: InvoicesConfigDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    stringAdapter.toJson(writer, value_.url)
    writer.endObject()
  }
}
