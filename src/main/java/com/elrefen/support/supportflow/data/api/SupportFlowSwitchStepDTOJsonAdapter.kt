/*
 * Converts SupportFlowSwitchStepDTO to and from a JSON object holding a "contextKey" string and a
 * "cases" array. fromJson reads the keys in any order and passes each array element to the adapter
 * that Moshi supplies for SupportFlowSwitchOptionDTO. It throws if either key is absent or null.
 * "type" is not among the keys it reads, so an incoming type is skipped, toJson writes none, and
 * the object's type comes from its constructor.
 */
package com.elrefen.support.supportflow.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class SupportFlowSwitchStepDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportFlowSwitchStepDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("contextKey", "cases")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
	  "contextKey")
    /**
     * It is built from a parameterized List type, so Moshi returns a list adapter whose elements
     * go through the option adapter; an empty array gives an empty list.
     */
    private val casesAdapter: JsonAdapter<List<SupportFlowSwitchOptionDTO>> =
	  moshi.adapter(Types.newParameterizedType(List::class.java, SupportFlowSwitchOptionDTO::class.java),
            emptySet(), "cases")

    override fun fromJson(reader: JsonReader): SupportFlowSwitchStepDTO {
        reader.beginObject()
        var contextKey: String? = null
        var cases: List<SupportFlowSwitchOptionDTO>? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> contextKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("contextKey",
				"contextKey", reader)
                // A null "cases" value throws here, while a "cases" key that never appears only
                // throws after endObject.
                1 -> cases = casesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cases", "cases",
				reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SupportFlowSwitchStepDTO(
            contextKey = contextKey ?: throw Util.missingProperty("contextKey", "contextKey",
			reader),
            cases = cases ?: throw Util.missingProperty("cases", "cases", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportFlowSwitchStepDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("contextKey")
        stringAdapter.toJson(writer, value_.contextKey)
        writer.name("cases")
        casesAdapter.toJson(writer, value_.cases)
        writer.endObject()
    }

    override fun toString(): String = buildString(53) {
        append("GeneratedJsonAdapter(").append("SupportFlowSwitchStepDTO").append(')')
    }

}
