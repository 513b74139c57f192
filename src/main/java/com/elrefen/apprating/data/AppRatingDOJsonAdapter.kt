/*
 * Reads and writes AppRatingDO as a JSON object through Moshi delegate adapters built once in the
 * constructor. fromJson collects fields by key into nullable locals, skips unknown keys, and then
 * requires only showNow. toJson writes the five keys in a fixed order and passes the showNow value
 * and the following threshold name to BooleanJsonWriter.
 */
package com.elrefen.apprating.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.BooleanJsonWriter

internal class AppRatingDOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AppRatingDO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showNow", "threshold",
      "positiveUrl", "negativeUrl", "originEvent")

  /**
   * Keyed by the primitive boolean type, so the delegate gives non-null values for the required
   * field.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "showNow")

  /**
   * The boxed Integer type lets threshold be read and written as JSON null.
   */
  private val nullableIntAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
      emptySet(), "threshold")

  /**
   * One nullable string adapter serves positiveUrl, negativeUrl and originEvent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "positiveUrl")

  override fun fromJson(reader: JsonReader): AppRatingDO {
    var showNow: Boolean? = null
    var threshold: Int? = null
    var positiveUrl: String? = null
    var negativeUrl: String? = null
    var originEvent: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> showNow = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("showNow",
            "showNow", reader)
        // Optional fields stay null both for a JSON null and for a missing key, so
        // {"showNow":true} yields all four as null.
        1 -> threshold = nullableIntAdapter.fromJson(reader)
        2 -> positiveUrl = nullableStringAdapter.fromJson(reader)
        3 -> negativeUrl = nullableStringAdapter.fromJson(reader)
        4 -> originEvent = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AppRatingDO(
        showNow = showNow ?: throw Util.missingProperty("showNow", "showNow",
            reader),
        threshold = threshold,
        positiveUrl = positiveUrl,
        negativeUrl = negativeUrl,
        originEvent = originEvent)
  }

  override fun toJson(writer: JsonWriter, value_: AppRatingDO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showNow")
    // Writes showNow, then the "threshold" name.
    BooleanJsonWriter.writeValueAndName(value_.showNow, booleanAdapter, writer, "threshold")
    // No name call comes before this value because BooleanJsonWriter has already written the
    // threshold name.
    nullableIntAdapter.toJson(writer, value_.threshold)
    writer.name("positiveUrl")
    nullableStringAdapter.toJson(writer, value_.positiveUrl)
    writer.name("negativeUrl")
    nullableStringAdapter.toJson(writer, value_.negativeUrl)
    writer.name("originEvent")
    nullableStringAdapter.toJson(writer, value_.originEvent)
    writer.endObject()
  }

  override fun toString(): String = buildString(33) {
          append("GeneratedJsonAdapter").append('(').append("AppRatingDO").append(')') }
}
