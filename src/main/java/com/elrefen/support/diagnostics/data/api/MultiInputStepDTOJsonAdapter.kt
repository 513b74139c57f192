/*
 * Parses and writes MultiInputStepDTO as a JSON object with a title, an optional description, a
 * list of InputDTO and an isFirstStep flag. fromJson collects values into local nullables while
 * looping over names and skips any name outside the options table. It enforces the required fields
 * after endObject. toJson writes the four names in a fixed order. The content type given to
 * WorkflowStepDTO is neither read nor written here, so a type key in the input is skipped like any
 * unknown name.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress("KDocMissingDocumentation")
internal class MultiInputStepDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MultiInputStepDTO>() {

    /**
     * Indexes 0 to 3 here must line up with the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "description", "inputs",
        "isFirstStep")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "title")

    /**
     * Has the same String type as titleAdapter but is typed nullable, and it is used only for
     * description so a JSON null is allowed.
     */
    private val descriptionAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "description")

    /**
     * Each element goes to the InputDTO adapter, so one element missing inputKey, inputType or
     * label fails the whole step.
     */
    private val inputsAdapter: JsonAdapter<List<InputDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InputDTO::class.java), emptySet(),
            "inputs")

    private val isFirstStepAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
        emptySet(), "isFirstStep")

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): MultiInputStepDTO {
        var title: String? = null
        var description: String? = null
        var inputs: List<InputDTO>? = null
        var isFirstStep: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                        "title", reader)
                1 -> description = descriptionAdapter.fromJson(reader)
                2 -> inputs = inputsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputs",
                        "inputs", reader)
                // A null isFirstStep is rejected rather than read as false.
                3 -> isFirstStep = isFirstStepAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "isFirstStep", "isFirstStep", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"title":"T","inputs":[]} gives title T and an empty list, but it throws
        // here because isFirstStep is missing.
        return MultiInputStepDTO(
                title = title ?: throw Util.missingProperty("title", "title", reader),
                description = description,
                inputs = inputs ?: throw Util.missingProperty("inputs", "inputs", reader),
                isFirstStep = isFirstStep ?: throw Util.missingProperty("isFirstStep",
                        "isFirstStep", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MultiInputStepDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("inputs")
        inputsAdapter.toJson(writer, value.inputs)
        writer.name("isFirstStep")
        isFirstStepAdapter.toJson(writer, value.isFirstStep)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MultiInputStepDTO)"
    }
}
