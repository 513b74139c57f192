/*
 * Converts between JSON objects and CountryCodeDTO using Moshi, mapping the keys country, code,
 * suggested and preferred onto the constructor parameters. Reading collects each recognised value
 * into a local and records in a bit mask which keys appeared. It then either calls the constructor
 * directly or, when some keys were absent, calls a reflected defaults constructor so Kotlin fills
 * the missing values with their declared defaults. Writing emits all four keys in a fixed order.
 */
package com.elrefen.messenger.global.novum.network.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CountryCodeDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryCodeDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country", "code", "suggested",
      "preferred")

  private val countryAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "country")

  private val codeAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "code")

  /**
   * One adapter serves both the suggested and preferred keys.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "isSuggested")

  /**
   * Reflected defaults constructor, looked up on the first read that lacks a key and reused
   * afterwards.
   */
  @Volatile
  private var constructor: Constructor<CountryCodeDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(CountryCodeDTO)"

  override fun fromJson(reader: JsonReader): CountryCodeDTO {
    var country: String? = null
    var code: Int = 0
    var isSuggested: Boolean = false
    var isPreferred: Boolean = false
    // Starts with every bit set; bits 0 to 3 are cleared as country, code, suggested and preferred
    // are read, so a set bit means that key was absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(this.options)) {
        0 -> {
          country = this.countryAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        // An explicit JSON null for code throws rather than falling back to 0; only an absent key
        // gets the default.
        1 -> {
          code = this.codeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("code", "code",
              reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          isSuggested = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isSuggested", "suggested", reader)
          mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
          isPreferred = this.booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("isPreferred", "preferred", reader)
          mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // All four low bits cleared means every key was present, so no default is needed.
    if (mask0 == 0xfffffff0.toInt()) {
      return CountryCodeDTO(
          country = country,
          code = code,
          isSuggested = isSuggested,
          isPreferred = isPreferred
      )
    } else {
      val localConstructor: Constructor<CountryCodeDTO> = this.constructor ?:
          CountryCodeDTO::class.java.getDeclaredConstructor(String::class.java, Int::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructor = it }
      // Example: input {"country":"X"} leaves mask 0xfffffffe, so code, isSuggested and
      // isPreferred take 0, false and false.
      return localConstructor.newInstance(
          country,
          code,
          isSuggested,
          isPreferred,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: CountryCodeDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    this.countryAdapter.toJson(writer, value.country)
    writer.name("code")
    this.codeAdapter.toJson(writer, value.code)
    writer.name("suggested")
    this.booleanAdapter.toJson(writer, value.isSuggested)
    writer.name("preferred")
    this.booleanAdapter.toJson(writer, value.isPreferred)
    writer.endObject()
  }
}
