/*
 * Converts MultiSelectorAnswerDTO to and from a JSON object whose only known field is
 * selectedValues, a list of strings. fromJson collects that field while walking the object's names
 * and skips any other name together with its value. It builds the DTO only after endObject, so a
 * null list fails at once and an absent one fails at the end, both as Moshi data exceptions naming
 * the property. toJson always writes the single field.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MultiSelectorAnswerDTOJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<MultiSelectorAnswerDTO>() {

  private val propertyOptions: JsonReader.Options =
      JsonReader.Options.of("selectedValues")

  private val selectedValuesAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java),
                    emptySet(), "selectedValues")

  override fun toString(): String = "GeneratedJsonAdapter(${"MultiSelectorAnswerDTO"})"

  override fun fromJson(reader: JsonReader): MultiSelectorAnswerDTO {
    // Stays null until the name is matched; if the name appears twice, the last value wins.
    var selectedValues: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(propertyOptions)) {
        0 -> {
          selectedValues = selectedValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("selectedValues",
              "selectedValues", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MultiSelectorAnswerDTO(
        selectedValues = selectedValues ?: throw Util.missingProperty("selectedValues",
            "selectedValues", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiSelectorAnswerDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("selectedValues")
    selectedValuesAdapter.toJson(writer, value_.selectedValues)
    writer.endObject()
  }
}
