/*
 * Converts TicketsModuleDTO to and from a JSON object holding a single url key, with Moshi's
 * String adapter handling the value. Unknown keys are skipped. The url is checked for presence
 * only after the whole object is read, so it can appear anywhere among other keys.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class TicketsModuleDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TicketsModuleDTO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val urlAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "url")

    override fun fromJson(reader: JsonReader): TicketsModuleDTO {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // If url appears more than once, the last value wins, and a JSON null fails
                // immediately instead of being stored.
                0 -> url = this.urlAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("url", "url", reader)

            }
        }
        reader.endObject()
        return TicketsModuleDTO(
            url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: TicketsModuleDTO?) {
        // This adapter handles only non-null values, so callers writing a nullable value must wrap
        // it with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        this.urlAdapter.toJson(writer, value.url)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"TicketsModuleDTO"})"
}
