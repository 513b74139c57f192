/*
 * Reads and writes DropdownAnswerDTO as a JSON object whose only field is selectedValue, using
 * Moshi's string adapter. Parsing tolerates extra names and throws when selectedValue is missing
 * or null. Writing emits that single field and throws for a null DTO.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DropdownAnswerDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<DropdownAnswerDTO>() {
    /**
     * The order of this list fixes the when indices in fromJson, so position 0 must stay
     * selectedValue.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("selectedValue")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "selectedValue")

    override fun toString(): String = buildString(40) {
            append("GeneratedJsonAdapter(").append("DropdownAnswerDTO").append(')') }

    override fun fromJson(reader: JsonReader): DropdownAnswerDTO {
        var selectedValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here throws unexpectedNull. A repeated key keeps only its last
                // value.
                0 -> selectedValue = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("selectedValue", "selectedValue", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"selectedValue":"b","extra":[1]} gives DropdownAnswerDTO("b"), and the extra
        // array is skipped whole.
        return DropdownAnswerDTO(
                selectedValue = selectedValue ?: throw Util.missingProperty("selectedValue",
                        "selectedValue", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: DropdownAnswerDTO?) {
        // This adapter never writes null by itself, so callers that need it must wrap it with
        // nullSafe().
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("selectedValue")
        stringAdapter.toJson(writer, value_.selectedValue)
        writer.endObject()
    }
}
