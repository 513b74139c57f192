/*
 * Converts ProgressDataDTO to and from a JSON object with a required numeric progress, an optional
 * footerText and a required color string. fromJson takes keys in any order and skips unknown ones.
 * It checks the required fields twice: a JSON null is rejected when the value is read, and a
 * missing key is rejected after endObject. Unlike the required fields, footerText is neither
 * null-checked nor required.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ProgressDataDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ProgressDataDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("progress", "footerText", "color")
    /**
     * Requests the adapter for primitive double. javaPrimitiveType is non-null for Double, so the
     * !! cannot throw.
     */
    private val progressAdapter: JsonAdapter<Double> = moshi.adapter(Double::class.javaPrimitiveType!!, emptySet(),
            "progress")
    private val footerTextAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "footerText")
    private val colorAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "color")

    override fun fromJson(reader: JsonReader): ProgressDataDTO? {
        var progress: Double? = null
        var footerText: String? = null
        var color: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    progress = progressAdapter.fromJson(reader)
                    if (progress == null) {
                        throw Util.unexpectedNull("progress", "progress", reader)
                    }
                }
                1 -> {
                    // footerText stays null both when its key is absent and when the adapter
                    // returns null for it.
                    footerText = footerTextAdapter.fromJson(reader)
                }
                2 -> {
                    color = colorAdapter.fromJson(reader)
                    if (color == null) {
                        throw Util.unexpectedNull("color", "color", reader)
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ProgressDataDTO(
                progress ?: throw Util.missingProperty("progress", "progress", reader),
                footerText,
                color ?: throw Util.missingProperty("color", "color", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: ProgressDataDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("progress")
        progressAdapter.toJson(writer, value.progress)
        writer.name("footerText")
        // A null footerText is passed through to the string adapter. Moshi's writer then leaves
        // out the footerText key entirely unless serializeNulls is enabled.
        footerTextAdapter.toJson(writer, value.footerText)
        writer.name("color")
        colorAdapter.toJson(writer, value.color)
        writer.endObject()
    }

    /**
     * Capacity 37 is 21 prefix characters, plus 15 for the name, plus 1 for the parenthesis.
     */
    override fun toString(): String = buildString(37) {
        append("GeneratedJsonAdapter(").append("ProgressDataDTO").append(')')
    }
}
