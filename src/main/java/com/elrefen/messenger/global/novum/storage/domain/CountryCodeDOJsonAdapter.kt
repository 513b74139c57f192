/*
 * Reads and writes CountryCodeDO as a JSON object with four keys, none of them required. fromJson
 * stores the decoded value of each matched key in a local and skips unknown keys. After endObject
 * it passes all four locals, nulls included, to the constructor. toJson writes the keys in the
 * same order as options, using one adapter per value type.
 */
package com.elrefen.messenger.global.novum.storage.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class CountryCodeDOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CountryCodeDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("country", "code", "suggested",
      "preferred")

  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "country")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "code")

  /**
   * One Boolean adapter serves both suggested and preferred.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isSuggested")

  /**
   * 35 is the exact length: 21 prefix characters, 13 for the class name and one parenthesis.
   */
  override fun toString(): String = buildString(35) {
      append("GeneratedJsonAdapter(").append("CountryCodeDO").append(')') }

  override fun fromJson(reader: JsonReader): CountryCodeDO {
    var _reader_country: String? = null
    var _reader_code: Int? = null
    var _reader_suggested: Boolean? = null
    var _reader_preferred: Boolean? = null
    reader.beginObject()
    // The order of keys in the input does not matter, and a repeated key keeps its last value.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> _reader_country = stringAdapter.fromJson(reader)
        1 -> _reader_code = intAdapter.fromJson(reader)
        2 -> _reader_suggested = booleanAdapter.fromJson(reader)
        3 -> _reader_preferred = booleanAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return CountryCodeDO(_reader_country, _reader_code, _reader_suggested, _reader_preferred)
  }

  /**
   * A null object throws instead of being written as JSON null. Null fields are passed to the
   * adapters, and whether their keys appear depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CountryCodeDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("country")
    stringAdapter.toJson(writer, value_.country)
    writer.name("code")
    intAdapter.toJson(writer, value_.code)
    writer.name("suggested")
    booleanAdapter.toJson(writer, value_.isSuggested)
    writer.name("preferred")
    booleanAdapter.toJson(writer, value_.isPreferred)
    writer.endObject()
  }
}
