/*
 * Reads and writes InputDTO as a JSON object with three required strings and an optional
 * defaultValue. fromJson loops over names and uses each name's index in the options table to pick
 * the strict or the nullable string adapter. It skips unknown names and checks for missing
 * required fields only after endObject. toJson calls name for all four fields in a fixed order.
 */
package com.elrefen.support.diagnostics.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class InputDTOJsonAdapter(moshi: Moshi) : JsonAdapter<InputDTO>() {

    /**
     * The order sets the indexes 0 to 3 used by fromJson, so reordering names without renumbering
     * the branches would fill the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("inputKey", "inputType",
        "label", "defaultValue")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "inputKey")

    /**
     * Used only for defaultValue, so a JSON null there is accepted instead of rejected.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
        emptySet(), "defaultValue")

    @Suppress("UNUSED_ANONYMOUS_PARAMETER")
    override fun fromJson(reader: JsonReader): InputDTO {
        var inputKey: String? = null
        var inputType: String? = null
        var label: String? = null
        var defaultValue: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // For {"inputKey":"k","inputType":"t","label":"L","x":1} selectName yields 0, 1 and 2,
            // then -1 for x, so x is skipped and defaultValue stays null.
            when (reader.selectName(options)) {
                0 -> inputKey = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "inputKey", "inputKey", reader)
                1 -> inputType = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "inputType", "inputType", reader)
                2 -> label = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("label",
                        "label", reader)
                // An explicit null and a missing key both leave defaultValue null, so the two
                // cases cannot be told apart afterwards.
                3 -> defaultValue = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return InputDTO(
                inputKey = inputKey ?: throw Util.missingProperty("inputKey", "inputKey", reader),
                inputType = inputType ?: throw Util.missingProperty("inputType", "inputType",
                        reader),
                label = label ?: throw Util.missingProperty("label", "label", reader),
                defaultValue = defaultValue
        )
    }

    override fun toJson(writer: JsonWriter, value: InputDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("inputKey")
        stringAdapter.toJson(writer, value.inputKey)
        writer.name("inputType")
        stringAdapter.toJson(writer, value.inputType)
        writer.name("label")
        stringAdapter.toJson(writer, value.label)
        writer.name("defaultValue")
        nullableStringAdapter.toJson(writer, value.defaultValue)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(InputDTO)"
    }
}
