/*
 * Converts UpdateCapabilityApiRequest to and from a JSON object with two required members:
 * "capability", and "options", which maps to the optionsMap property. fromJson gathers both into
 * nullable locals while skipping unknown names, then builds the request and throws if either
 * member was missing. toJson writes both names in a fixed order. The values inside options go
 * through Moshi's generic Map<String, Any?> adapter.
 */
package com.elrefen.apiclient.core.highway.requests

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class UpdateCapabilityApiRequestJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<UpdateCapabilityApiRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("capability", "options")

    private val capabilityAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "capability")

    private val optionsMapAdapter: JsonAdapter<Map<String, Any?>> =
        moshi.adapter<Map<String, Any?>>(Types.newParameterizedType(Map::class.java, String::class.java,
            Any::class.java), emptySet(), "optionsMap")

    override fun toString(): String = buildString(48) {
        append("GeneratedJsonAdapter(UpdateCapabilityApiRequest)")
    }

    override fun fromJson(reader: JsonReader): UpdateCapabilityApiRequest  {
        var capability: String? = null
        var optionsMap: Map<String, Any?>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> capability = capabilityAdapter.fromJson(reader) ?: throw Util.unexpectedNull("capability",
                    "capability", reader)

                // A JSON null for "options" throws unexpectedNull right away, so the map handed on
                // is never null; a repeated member keeps its last value.
                1 -> optionsMap = optionsMapAdapter.fromJson(reader) ?: throw Util.unexpectedNull("optionsMap",
                    "options", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {"capability":"x"} the loop ends with optionsMap still null, so building the request
        // throws missingProperty for optionsMap with the JSON name "options".
        return UpdateCapabilityApiRequest(
            capability = capability
                ?: throw Util.missingProperty("capability", "capability", reader),
            optionsMap = optionsMap
                ?: throw Util.missingProperty("optionsMap", "options", reader)
        )
    }

    /**
     * Writing a null request throws rather than emitting JSON null; both members are always
     * written because neither property can be null.
     */
    override fun toJson(writer: JsonWriter, value: UpdateCapabilityApiRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("capability")
        capabilityAdapter.toJson(writer, value.capability)
        writer.name("options")
        optionsMapAdapter.toJson(writer, value.optionsMap)
        writer.endObject()
    }
}
