/*
 * Reads and writes WaitStepDTO as a JSON object whose "description" and "isFirstStep" keys are
 * both required. Keys may come in any order and unknown ones are skipped; a JSON null for either
 * field fails at once, while a missing one fails after the closing brace. Writing refuses a null
 * value and always emits both keys.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class WaitStepDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WaitStepDTO>() {
    /**
     * Positions match the when branches in fromJson: 0 is description and 1 is isFirstStep.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("description", "isFirstStep")

    private val descriptionAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "description")

    private val isFirstStepAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.java, emptySet(), "isFirstStep")

    override fun fromJson(reader: JsonReader): WaitStepDTO {
        // Both stay null until their key is read, which is how the checks below detect a missing
        // field.
        var description: String? = null
        var isFirstStep: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> description = descriptionAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("description", "description", reader)
                1 -> isFirstStep = isFirstStepAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isFirstStep", "isFirstStep", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"description":"x"} leaves isFirstStep null, so this throws a
        // missing-property error naming isFirstStep.
        return WaitStepDTO(
            description =
                description ?: throw Util.missingProperty("description", "description", reader),
            isFirstStep =
                isFirstStep ?: throw Util.missingProperty("isFirstStep", "isFirstStep", reader)
        )
    }

    /**
     * Output order is fixed, description then isFirstStep, whatever order the input used.
     */
    override fun toJson(writer: JsonWriter, value: WaitStepDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("description")
        descriptionAdapter.toJson(writer, value.description)
        writer.name("isFirstStep")
        isFirstStepAdapter.toJson(writer, value.isFirstStep)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(WaitStepDTO)"
}
