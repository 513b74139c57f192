/*
 * Converts InputAnswerDTO to and from a JSON object with the required string fields inputKey and
 * inputValue. fromJson matches each name against a fixed options table and stores values in local
 * nullables. It builds the DTO only after the whole object has been consumed. toJson writes both
 * fields in a fixed order through one shared string adapter.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InputAnswerDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InputAnswerDTO>() {

    /**
     * Indexes here must match the when branches in fromJson: 0 is inputKey and 1 is inputValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inputKey", "inputValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "inputKey")

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): InputAnswerDTO {
        var inputKey: String? = null
        var inputValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for either field throws at once, and a repeated key overwrites the
                // earlier value.
                0 -> inputKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "inputKey", "inputKey", reader)
                1 -> inputValue = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "inputValue", "inputValue", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An absent key leaves its variable null and throws here, so {"inputKey":"a"} fails on
        // inputValue.
        return InputAnswerDTO(
                inputKey = inputKey ?: throw Util.missingProperty("inputKey", "inputKey", reader),
                inputValue = inputValue ?: throw Util.missingProperty("inputValue", "inputValue",
                        reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: InputAnswerDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputKey")
        stringAdapter.toJson(writer, value.inputKey)
        writer.name("inputValue")
        stringAdapter.toJson(writer, value.inputValue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InputAnswerDTO)"
    }
}
