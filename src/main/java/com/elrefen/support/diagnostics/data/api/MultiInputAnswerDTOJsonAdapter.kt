/*
 * Converts MultiInputAnswerDTO to and from a JSON object holding one required array, inputValues.
 * The list adapter passes each element to the InputAnswerDTO adapter that Moshi resolves. The
 * element rules, such as both strings being required, therefore apply inside the array.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class MultiInputAnswerDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MultiInputAnswerDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("inputValues")

    /**
     * Built from a parameterized List type so each array element is read and written as an
     * InputAnswerDTO.
     */
    private val inputValuesAdapter: JsonAdapter<List<InputAnswerDTO>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, InputAnswerDTO::class.java),
            emptySet(), "inputValues")

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): MultiInputAnswerDTO {
        var inputValues: List<InputAnswerDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null array throws here, while an empty array [] is accepted as an empty
                // list.
                0 -> inputValues = inputValuesAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "inputValues", "inputValues", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without inputValues, such as {}, fails here after the whole object has been
        // read.
        return MultiInputAnswerDTO(
                inputValues = inputValues ?: throw Util.missingProperty("inputValues",
                        "inputValues", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MultiInputAnswerDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputValues")
        inputValuesAdapter.toJson(writer, value.inputValues)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(MultiInputAnswerDTO)"
    }
}
