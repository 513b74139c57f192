/*
 * Converts SetTrackingPropertyRequestDTO to and from a JSON object. fromJson walks the object's
 * keys and matches each against the option list by index. It stores the decoded strings in locals
 * and builds the DTO only after the object is closed, so missing required keys are found at the
 * end. toJson writes all three keys in a fixed order, whatever order they had on input.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SetTrackingPropertyRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SetTrackingPropertyRequestDTO>() {
    /**
     * The key order fixes the indices that selectName returns: 0 for system, 1 for name and 2 for
     * value. Keys not in the list give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("system", "name", "value")

    /**
     * Both required string fields, system and name, use this adapter.
     */
    private val systemAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "system")

    private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
        "value")

    override fun fromJson(reader: JsonReader): SetTrackingPropertyRequestDTO {
        var system: String? = null
        var name: String? = null
        var value: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for system or name throws here, before the loop ends. A
                // repeated key overwrites the earlier value.
                0 -> system = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("system",
                        "system", reader)
                1 -> name = systemAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)
                // value accepts null, so {"value": null} and an absent key both give null.
                2 -> value = valueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required key that never appeared throws missingProperty. For example, {"system":"a"}
        // fails on name.
        return SetTrackingPropertyRequestDTO(
                system = system ?: throw Util.missingProperty("system", "system", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value)
    }

    override fun toJson(writer: JsonWriter, value_: SetTrackingPropertyRequestDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("system")
        systemAdapter.toJson(writer, value_.system)
        writer.name("name")
        systemAdapter.toJson(writer, value_.name)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SetTrackingPropertyRequestDTO)"
}
