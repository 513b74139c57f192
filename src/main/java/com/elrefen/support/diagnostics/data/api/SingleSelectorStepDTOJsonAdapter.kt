/*
 * Maps SingleSelectorStepDTO to and from a four-key JSON object, handing each option element to
 * whatever adapter Moshi resolves for OptionDTO through a List<OptionDTO> type. fromJson collects
 * keys in any order, ignores unknown ones and checks required fields after the object closes, and
 * toJson writes the four keys in a fixed order. The inherited type value is neither read nor
 * written here; it comes from the DTO's superclass call.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class SingleSelectorStepDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SingleSelectorStepDTO>() {
  /**
   * Indices 0 to 3 match the when branches below; this reader field named options is separate from
   * the DTO's options property.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "options",
      "isFirstStep")

  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  /**
   * An empty JSON array is accepted; only null or absence is rejected.
   */
  private val optionsAdapter: JsonAdapter<List<OptionDTO>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, OptionDTO::class.java), emptySet(),
      "options")

  private val isFirstStepAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFirstStep")

  override fun fromJson(reader: JsonReader): SingleSelectorStepDTO {
    reader.beginObject()
    var title: String? = null
    // Error messages for this field report the names options_ and options, not this local's name.
    var optionList: List<OptionDTO>? = null
    var isFirstStep: Boolean? = null
    var description: String? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = descriptionAdapter.fromJson(reader)
        2 -> optionList = optionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("options_",
            "options", reader)
        3 -> isFirstStep = isFirstStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstStep",
            "isFirstStep", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // For example, {"title":"T","options":[],"isFirstStep":false} passes every check and leaves
    // description null.
    reader.endObject()
    return SingleSelectorStepDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        options = optionList ?: throw Util.missingProperty("options_", "options", reader),
        isFirstStep = isFirstStep ?: throw Util.missingProperty("isFirstStep", "isFirstStep",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SingleSelectorStepDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("options")
    optionsAdapter.toJson(writer, value.options)
    writer.name("isFirstStep")
    isFirstStepAdapter.toJson(writer, value.isFirstStep)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SingleSelectorStepDTO)"
}
