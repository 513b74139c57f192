/*
 * Reads and writes DiagnosticsModuleDTO as a JSON object with a single "url" key. fromJson matches
 * each name against options, fills url on index 0, and skips unknown names together with their
 * values. After the object closes, a missing url throws missingProperty. toJson emits only url and
 * rejects a null value.
 */
package com.elrefen.support.area.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class DiagnosticsModuleDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<DiagnosticsModuleDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("url")
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")
    override fun fromJson(reader: JsonReader): DiagnosticsModuleDTO {
        var url: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws unexpectedNull. If "url" repeats, the last value is kept.
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "url",
                    "url",
                    reader,
                )
                -1 -> {
                    // Unknown name, skip it and its value
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // {} fails here; {"url":"d","other":[1]} yields url "d".
        return DiagnosticsModuleDTO(
            url = url ?: throw Util.missingProperty("url", "url", reader),
        )
    }

    override fun toString(): String {
        // The capacity 42 equals the length of the fixed text.
        return buildString(42) { append("GeneratedJsonAdapter(DiagnosticsModuleDTO)") }
    }

    override fun toJson(writer: JsonWriter, value_: DiagnosticsModuleDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value_.url)
        writer.endObject()
    }
}
