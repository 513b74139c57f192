/*
 * Reads and writes Data as JSON with Moshi, mapping "amount" to a float and "unit" to a string.
 * fromJson walks the object's keys, ignores unknown ones and requires both fields to be present
 * and non-null. toJson emits amount, then unit.
 */
package com.elrefen.directline.model.channeldata.response.customdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Data>() {
    /**
     * These indices match the when branches in fromJson: "amount" gives 0, "unit" gives 1, and any
     * other key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("amount",
            "unit")

    /**
     * Uses the primitive float adapter, so a JSON number such as 2.5 becomes 2.5f.
     */
    private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType,
            emptySet(), "amount")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "unit")

    override fun fromJson(reader: JsonReader): Data {
        var amount: Float? = null
        var unit: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> amount = floatAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("amount", "amount", reader)
                1 -> unit = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("unit", "unit", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"amount":2.5,"unit":"GB","x":1} gives Data(2.5f, "GB") with "x" skipped,
        // while dropping "unit" throws via missingProperty.
        return Data(
                amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
                unit = unit ?: throw Util.missingProperty("unit", "unit", reader)
        )
    }

    /**
     * Rejects a null value outright, so callers needing nullable output must wrap the adapter with
     * nullSafe.
     */
    override fun toJson(writer: JsonWriter, value_: Data?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("amount")
        floatAdapter.toJson(writer, value_.amount)
        writer.name("unit")
        stringAdapter.toJson(writer, value_.unit)
        writer.endObject()
    }

    override fun toString(): String = buildString(26) {
        append("GeneratedJsonAdapter(").append("Data").append(')')
    }
}
