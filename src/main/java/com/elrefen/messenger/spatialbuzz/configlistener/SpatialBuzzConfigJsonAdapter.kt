/*
 * Converts SpatialBuzzConfig to and from JSON with Moshi. fromJson walks one JSON object, matches
 * each name against the options table, hands the faqUrl value to a String adapter and skips any
 * other key; toJson writes that one field back. A faqUrl that is explicitly null or absent raises
 * an error rather than yielding a default, because the data class field is non-null.
 */
package com.elrefen.messenger.spatialbuzz.configlistener

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SpatialBuzzConfigJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SpatialBuzzConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("faqUrl")

  private val faqUrlAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "faqUrl")

  override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SpatialBuzzConfig").append(')') }

  override fun fromJson(reader: JsonReader): SpatialBuzzConfig {
    var faqUrl: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the name's index in options (0 for faqUrl) or -1 for any other name;
      // for {"faqUrl":"x","v":2}, x is read and then v and its value are skipped.
      when (reader.selectName(options)) {
        0 -> faqUrl = faqUrlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("faqUrl",
            "faqUrl", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after the whole object is consumed, so a missing key is reported at the
    // object's end; if faqUrl appears twice, the later value replaces the earlier one.
    return SpatialBuzzConfig(faqUrl ?: throw Util.missingProperty("faqUrl", "faqUrl",
        reader))
  }

  override fun toJson(writer: JsonWriter, value_: SpatialBuzzConfig?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("faqUrl")
    faqUrlAdapter.toJson(writer, value_.faqUrl)
    writer.endObject()
  }
}
