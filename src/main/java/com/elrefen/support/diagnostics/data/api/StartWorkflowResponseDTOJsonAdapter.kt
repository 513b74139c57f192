/*
 * Converts StartWorkflowResponseDTO to and from a JSON object with "step" and "context" keys,
 * passing each value to an adapter fetched from the Moshi instance at construction. Reading
 * accepts the keys in any order, skips unknown ones, and builds the DTO only after the closing
 * brace; writing always emits both keys.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class StartWorkflowResponseDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<StartWorkflowResponseDTO>() {
    /**
     * selectName returns each key's position in this list, so 0 means "step" and 1 means
     * "context", matching the when branches in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("step", "context")

    private val stepAdapter: JsonAdapter<WorkflowStepDTO> =
        moshi.adapter(WorkflowStepDTO::class.java, emptySet(), "step")

    private val contextAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
            emptySet(), "context")

    override fun fromJson(reader: JsonReader): StartWorkflowResponseDTO {
        var step: WorkflowStepDTO? = null
        var context: Map<String, String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // No null check here, so a JSON null or an absent "step" key leaves step null and
                // the DTO is built with it.
                0 -> step = stepAdapter.fromJson(reader)
                // A JSON null for context fails at once, while a missing key is caught only after
                // the loop.
                1 -> context = contextAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("context", "context", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Skipping the value as well as the name leaves the reader at the next key;
                    // otherwise the value would be read as a name.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return StartWorkflowResponseDTO(
            step = step,
            context =
                context ?: throw Util.missingProperty("context", "context", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: StartWorkflowResponseDTO?) {
        if (value == null) {
            // Null values are refused here, and wrapping the adapter with nullSafe() handles null
            // before this method runs.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("step")
        stepAdapter.toJson(writer, value.step)
        writer.name("context")
        contextAdapter.toJson(writer, value.context)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(StartWorkflowResponseDTO)"
}
