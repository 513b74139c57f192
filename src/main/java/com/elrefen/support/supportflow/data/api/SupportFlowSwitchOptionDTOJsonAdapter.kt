/*
 * Converts SupportFlowSwitchOptionDTO to and from a JSON object with the two required string keys
 * "value" and "nextStepId". fromJson reads the names in any order, matches each one by its index
 * in options, and builds the object only after the closing brace is read. toJson always writes
 * both keys in the fixed order value, then nextStepId.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportFlowSwitchOptionDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportFlowSwitchOptionDTO>() {
    /**
     * Index 0 is "value" and index 1 is "nextStepId", and selectName returns -1 for any other
     * name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("value", "nextStepId")
    /**
     * One String adapter serves both fields, since they share the same type and have no
     * annotations.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	  "value")

    override fun fromJson(reader: JsonReader): SupportFlowSwitchOptionDTO {
        reader.beginObject()
        var value__: String? = null
        var nextStepId: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key appears twice, the later value overwrites the earlier one without any
                // error.
                0 -> value__ = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
				"value", reader)
                1 -> nextStepId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
				"nextStepId", "nextStepId", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"value":"A"} the loop ends with nextStepId still null, so this step throws a
        // missing-property error that names nextStepId.
        return SupportFlowSwitchOptionDTO(
            value = value__ ?: throw Util.missingProperty("value__", "value", reader),
            nextStepId = nextStepId ?: throw Util.missingProperty("nextStepId", "nextStepId",
			reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportFlowSwitchOptionDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.name("nextStepId")
        stringAdapter.toJson(writer, value_.nextStepId)
        writer.endObject()
    }

    override fun toString(): String = buildString(50) {
        append("GeneratedJsonAdapter(").append("SupportFlowSwitchOptionDTO").append(')')
    }

}
