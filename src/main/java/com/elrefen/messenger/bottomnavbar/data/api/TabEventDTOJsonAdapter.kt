/*
 * Reads and writes a TabEventDTO as a JSON object with the keys type and value, both required.
 * fromJson records each known key, skips unknown ones and builds the result only after the whole
 * object is consumed. toJson writes both keys in that order.
 */
package com.elrefen.messenger.bottomnavbar.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.bottomnavbar.data.api.TabEventDTO.TabEventTypeDTO

/**
 * GeneratedJsonAdapter for [TabEventDTO].
 */
class TabEventDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TabEventDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "value",
    )

    /**
     * Uses whatever adapter Moshi holds for TabEventTypeDTO, so how an unrecognised type string
     * decodes depends on that registration.
     */
    private val tabEventTypeDTOAdapter = moshi.adapter<TabEventTypeDTO>(
        TabEventTypeDTO::class.java,
        emptySet(),
        "type",
    )

    private val stringAdapter = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "value",
    )

    override fun toString(): String = buildString(33) { append("GeneratedJsonAdapter(TabEventDTO)") }

    override fun fromJson(reader: JsonReader): TabEventDTO {
        var type: TabEventTypeDTO? = null
        var value: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    // Throws only when the type adapter itself returns null for the value read.
                    type = tabEventTypeDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)
                }

                1 -> {
                    // value__ is the property label used in the error message; the JSON key stays
                    // value.
                    value = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__", "value", reader)
                }
            }
        }
        reader.endObject()
        // A missing type or value key throws here, and type is checked first.
        return TabEventDTO(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            value = value ?: throw Util.missingProperty("value__", "value", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value_: TabEventDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        tabEventTypeDTOAdapter.toJson(writer, value_.type)
        writer.name("value")
        stringAdapter.toJson(writer, value_.value)
        writer.endObject()
    }
}
