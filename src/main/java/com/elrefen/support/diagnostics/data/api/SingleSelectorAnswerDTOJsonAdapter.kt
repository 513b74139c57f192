/*
 * Reads and writes SingleSelectorAnswerDTO as a JSON object holding one string under selectedValue
 * and skips any other keys on input. The value must be present and non-null: a JSON null fails
 * inside the loop, while absence fails only after the object closes.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SingleSelectorAnswerDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<SingleSelectorAnswerDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("selectedValue")

  private val selectedValueAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "selectedValue")

  override fun fromJson(reader: JsonReader): SingleSelectorAnswerDTO {
    reader.beginObject()
    var selectedValue: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // For example, {"selectedValue":null} throws here, while {} only throws later as a missing
        // property.
        0 -> selectedValue = selectedValueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedValue",
            "selectedValue", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SingleSelectorAnswerDTO(
        selectedValue = selectedValue ?: throw Util.missingProperty("selectedValue",
            "selectedValue", reader)
    )
  }

  /**
   * Always writes exactly one key; a null DTO is rejected rather than written as JSON null.
   */
  override fun toJson(writer: JsonWriter, value: SingleSelectorAnswerDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedValue")
    selectedValueAdapter.toJson(writer, value.selectedValue)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SingleSelectorAnswerDTO)"
}
