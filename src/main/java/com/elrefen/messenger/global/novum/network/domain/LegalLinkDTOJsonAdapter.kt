/*
 * Converts LegalLinkDTO to and from a JSON object with the keys "title" and "link". Reading makes
 * one pass over the object, fills locals, and records in a bit mask which keys were seen. If both
 * keys were seen, it calls the plain constructor; otherwise it calls the reflective
 * default-argument constructor with that mask. Writing emits both keys in a fixed order.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LegalLinkDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalLinkDTO>() {
  /**
   * selectName returns 0 for "title", 1 for "link" and -1 for any other key, matching the when
   * branches below.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "link")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  @Volatile
  private var constructorCache: Constructor<LegalLinkDTO>? = null

  override fun fromJson(reader: JsonReader): LegalLinkDTO {
    var title: String? = null
    var link: String? = null
    // All 32 bits start set, and a cleared bit marks a key as read: bit 0 stands for title and bit
    // 1 for link. Reading both keys gives 0xfffffffc.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          title = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          link = stringAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown keys are skipped together with their values. A repeated known key keeps its
          // last value.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: if only "title" is present, the mask stays at 0xfffffffe with bit 1 still set, so
    // the else branch asks the constructor to apply link's default.
    if (mask0 == 0xfffffffc.toInt()) {
      return LegalLinkDTO(
          title = title,
          link = link)
    } else {
      // The constructor lookup runs once and is kept in constructorCache. The trailing null fills
      // the marker parameter that the default-argument constructor requires.
      @Suppress("UNCHECKED_CAST")
      val localConstructor = this.constructorCache ?: LegalLinkDTO::class.java.getDeclaredConstructor(
              String::class.java, String::class.java, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorCache = it }
      return localConstructor.newInstance(
              title,
              link,
              mask0,
              null
          )
    }
  }

  override fun toJson(writer: JsonWriter, value: LegalLinkDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("link")
    stringAdapter.toJson(writer, value.link)
    writer.endObject()
  }

  /**
   * Capacity 34 is the length of the built text: 21 + 12 + 1 characters.
   */
  override fun toString(): String = buildString(34) {

  append("GeneratedJsonAdapter(").append("LegalLinkDTO").append(')') }
}
