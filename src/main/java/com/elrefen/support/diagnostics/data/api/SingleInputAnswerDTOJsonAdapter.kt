/*
 * Converts SingleInputAnswerDTO to and from a one-key JSON object that holds a string under
 * "inputValue", using a String adapter taken from Moshi. Parsing ignores other keys and requires a
 * non-null inputValue. Writing emits only that key.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SingleInputAnswerDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SingleInputAnswerDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("inputValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "inputValue")

    override fun fromJson(reader: JsonReader): SingleInputAnswerDTO {
        var inputValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is rejected here, so {"inputValue":null} fails even though the key is
                // present.
                0 -> inputValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("inputValue", "inputValue", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking inputValue, such as {}, fails here with missingProperty.
        return SingleInputAnswerDTO(
            inputValue = inputValue ?: throw Util.missingProperty("inputValue", "inputValue", reader)
        )
    }

    /**
     * This method never writes JSON null for the whole object; a null value throws instead.
     */
    override fun toJson(writer: JsonWriter, value: SingleInputAnswerDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputValue")
        stringAdapter.toJson(writer, value.inputValue)
        writer.endObject()
    }

    override fun toString(): String = buildString(43) {
        append("GeneratedJsonAdapter(").append("SingleInputAnswerDTO").append(')')
    }
}
