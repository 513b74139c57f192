/*
 * Reads and writes SheetComponentButton as a JSON object whose only recognised key is text. Other
 * keys are skipped, so {"text":"OK","x":1} decodes to a button labelled OK.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SheetComponentButtonJsonAdapter(
    moshi: Moshi) : JsonAdapter<SheetComponentButton>() {
    private val options: JsonReader.Options = JsonReader.Options.of("text")

    private val textAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "text")

    override fun fromJson(reader: JsonReader): SheetComponentButton {
        var text: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null text throws at once. If several text keys occur, the last one wins.
                0 -> text = textAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text",
                        "text", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object without text, such as {}, throws missingProperty after endObject.
        return SheetComponentButton(text = text ?: throw Util.missingProperty("text", "text",
                reader))
    }

    /**
     * A null argument throws instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: SheetComponentButton?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        textAdapter.toJson(writer, value_.text)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SheetComponentButton)"
}
