/*
 * Reads and writes a step as a JSON object holding only its "type" string, and builds the base
 * SupportFlowStepDTO from it. fromJson loops over the object's names, keeps the last "type" it
 * sees and skips every other key, so fields that belong to subclasses, such as contextKey, are
 * dropped. toJson writes the single "type" key back. The type string is not checked against
 * StepType, so any text, including one outside the enum, is accepted.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportFlowStepDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportFlowStepDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	  "type")

    override fun fromJson(reader: JsonReader): SupportFlowStepDTO {
        reader.beginObject()
        var type: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for "type" throws JsonDataException here straight away, while a
                // missing "type" key only fails after endObject.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
				"type", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SupportFlowStepDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportFlowStepDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(").append("SupportFlowStepDTO").append(')')
    }

}
