/*
 * Reads and writes a PrizeDto as a JSON object with two string fields, "id" and "title". fromJson
 * matches each name against the options table and reads the value with one shared String adapter.
 * It builds the PrizeDto only after endObject, so a null value or a missing field throws instead
 * of producing a prize. toJson writes both fields in that order.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * The adapter of an experience's prize, as Moshi's code generation writes it for PrizeDto: "id"
 * and "title" are both required.
 */
internal class PrizeDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<PrizeDto>() {
  /**
   * A name's position in this list is what selectName returns: 0 for "id", 1 for "title", and -1
   * for any other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "title")

  /**
   * One adapter serves both fields because both are plain strings.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "id")

  override fun toString(): String = "GeneratedJsonAdapter(${"PrizeDto"})"

  override fun fromJson(reader: JsonReader): PrizeDto {
    var id: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If a name appears twice, the later value wins. An explicit null throws here, before the
        // missing-field check at the end.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and its value leaves the reader on the next name, so an extra
          // field is ignored.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // For example, {"id":"a"} reaches this point with title still null, so missingProperty throws
    // for "title".
    return PrizeDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        title = title ?: throw Util.missingProperty("title", "title", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: PrizeDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.endObject()
  }
}
