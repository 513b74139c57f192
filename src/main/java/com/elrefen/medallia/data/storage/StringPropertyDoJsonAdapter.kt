/*
 * Converts StringPropertyDo to and from a JSON object with the keys name, value and ignore, each
 * handled by a child adapter from the given Moshi. fromJson fills local nullable variables in
 * whatever order keys arrive, skips unknown keys, and builds the object after the closing brace.
 * toJson writes all three keys in a fixed order.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StringPropertyDoJsonAdapter(moshi: Moshi) : JsonAdapter<StringPropertyDo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "value", "ignore")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Declared nullable because the value field accepts null, unlike name, whose adapter result is
     * checked.
     */
    private val valueAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "value")

    private val ignoreAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "ignore")

    override fun toString(): String = "GeneratedJsonAdapter(StringPropertyDo)"

    override fun fromJson(reader: JsonReader): StringPropertyDo {
        var name: String? = null
        var value: String? = null
        var ignore: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // No null check here: an explicit null or a missing value key both give a null
                // value.
                1 -> value = valueAdapter.fromJson(reader)
                2 -> ignore = ignoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ignore", "ignore", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // name and ignore must be present; with {"name":"a"} the missing ignore key makes
        // missingProperty throw.
        return StringPropertyDo(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value,
                ignore = ignore ?: throw Util.missingProperty("ignore", "ignore", reader))
    }

    override fun toJson(writer: JsonWriter, value: StringPropertyDo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("value")
        // A null value is handed to valueAdapter too, so the value key is written in every case.
        valueAdapter.toJson(writer, value.value)
        writer.name("ignore")
        ignoreAdapter.toJson(writer, value.ignore)
        writer.endObject()
    }
}
