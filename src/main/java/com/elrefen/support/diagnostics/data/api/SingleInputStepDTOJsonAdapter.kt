/*
 * Converts SingleInputStepDTO to and from a five-key JSON object using String and Boolean adapters
 * obtained from Moshi once in the constructor. Reading gathers keys in any order into nullable
 * locals and builds the DTO after the object closes, while writing emits the keys in a fixed
 * order. The two String adapters are each shared by two properties, so swapping one affects both.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class SingleInputStepDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SingleInputStepDTO>() {
  /**
   * Index order here is what selectName returns and what the when branches in fromJson match on,
   * so reordering names means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("title", "description",
      "inputType", "defaultValue", "isFirstStep")

  /**
   * Also serves inputType; a JSON null for either field throws unexpectedNull rather than being
   * stored.
   */
  private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "title")

  /**
   * Shared by description and defaultValue, so both accept JSON null or absence and stay null.
   */
  private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "description")

  private val isFirstStepAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "isFirstStep")

  override fun fromJson(reader: JsonReader): SingleInputStepDTO {
    reader.beginObject()
    var title: String? = null
    var description: String? = null
    var inputType: String? = null
    var defaultValue: String? = null
    var isFirstStep: Boolean? = null
    // A repeated key overwrites the earlier value; two title entries keep the second.
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        1 -> description = descriptionAdapter.fromJson(reader)
        2 -> inputType = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputType",
            "inputType", reader)
        3 -> defaultValue = descriptionAdapter.fromJson(reader)
        4 -> isFirstStep = isFirstStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isFirstStep",
            "isFirstStep", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // The value is skipped whole, nested objects or arrays included, so unknown keys never
          // disturb the loop.
          reader.skipValue()
        }
      }
    }
    // Missing required keys are reported only after the whole object is consumed;
    // {"title":"A","inputType":"text"} reaches here and then fails on isFirstStep.
    reader.endObject()
    return SingleInputStepDTO(
        title = title ?: throw Util.missingProperty("title", "title", reader),
        description = description,
        inputType = inputType ?: throw Util.missingProperty("inputType", "inputType", reader),
        defaultValue = defaultValue,
        isFirstStep = isFirstStep ?: throw Util.missingProperty("isFirstStep", "isFirstStep",
            reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: SingleInputStepDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("description")
    descriptionAdapter.toJson(writer, value.description)
    writer.name("inputType")
    titleAdapter.toJson(writer, value.inputType)
    writer.name("defaultValue")
    descriptionAdapter.toJson(writer, value.defaultValue)
    writer.name("isFirstStep")
    isFirstStepAdapter.toJson(writer, value.isFirstStep)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(SingleInputStepDTO)"
}
