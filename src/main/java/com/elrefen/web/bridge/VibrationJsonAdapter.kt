/*
 * Reads and writes Vibration as an object with a single required "type" key, delegating the value
 * to Moshi's adapter for VibrationType. Unknown keys are skipped, and a null or absent type makes
 * fromJson throw.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class VibrationJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<Vibration>() {
    private val options: JsonReader.Options = JsonReader.Options.of("type")

    private val vibrationTypeAdapter: JsonAdapter<VibrationType> = moshi.adapter(
        VibrationType::class.java,
        emptySet(),
        "type",
    )

    override fun fromJson(reader: JsonReader): Vibration {
        reader.beginObject()
        var type: VibrationType? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Null is rejected here; a repeated "type" keeps the last value.
                0 -> type = vibrationTypeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("type", "type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Reached with type still null only when the key never appeared.
        return Vibration(
            type = type ?: throw Util.missingProperty("type", "type", reader),
        )
    }

    /**
     * Throws on null instead of writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value: Vibration?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        vibrationTypeAdapter.toJson(writer, value.type)
        writer.endObject()
    }

    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("Vibration").append(')')
    }
}
