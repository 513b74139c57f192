/*
 * Reads and writes MultiSelectorStepDTO as a JSON object with title, description, options and
 * isFirstStep. fromJson keeps each field in a nullable local, fills it through a per-field
 * adapter, and checks the required ones after the object ends; only description may be null or
 * missing. toJson writes all four names in a fixed order.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class MultiSelectorStepDTOJsonAdapter(
  moshi: Moshi)
  : JsonAdapter<MultiSelectorStepDTO>() {

  /**
   * selectName returns the position in this list, so the order here must match the 0 to 3 branches
   * in fromJson; unmatched names give -1.
   */
  private val propertyOptions: JsonReader.Options =
      JsonReader.Options.of("title",
        "description",
        "options",
        "isFirstStep")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val optionsAdapter: JsonAdapter<List<OptionDTO>> = moshi.adapter(
      Types.newParameterizedType(List::class.java, OptionDTO::class.java), emptySet(),
      "options")

  private val isFirstStepAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isFirstStep")

  override fun toString(): String = "GeneratedJsonAdapter(${"MultiSelectorStepDTO"})"

  override fun fromJson(reader: JsonReader): MultiSelectorStepDTO {
    var title: String? = null
    var description: String? = null
    var options: List<OptionDTO>? = null
    var isFirstStep: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(propertyOptions)) {
        0 -> {
          title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        1 -> {
          // No null check here: a JSON null and an absent name both leave description null.
          description = descriptionAdapter.fromJson(reader)
        }
        2 -> {
          options = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
              "options", reader)
        }
        3 -> {
          // A null value fails here at once; a missing name fails only after endObject, in the
          // constructor call below.
          isFirstStep = isFirstStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstStep",
              "isFirstStep", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reached only after every name was read, so an absent required field is reported with the
    // reader at the end of this object.
    return MultiSelectorStepDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        options = options ?: throw Util.missingProperty("options_", "options", reader),
        isFirstStep = isFirstStep ?: throw Util.missingProperty("isFirstStep", "isFirstStep",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: MultiSelectorStepDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("description")
    // A null description is passed to the String adapter as is; whether it then appears as null
    // depends on the writer's serializeNulls setting.
    descriptionAdapter.toJson(writer, value_.description)
    writer.name("options")
    optionsAdapter.toJson(writer, value_.options)
    writer.name("isFirstStep")
    isFirstStepAdapter.toJson(writer, value_.isFirstStep)
    writer.endObject()
  }
}
