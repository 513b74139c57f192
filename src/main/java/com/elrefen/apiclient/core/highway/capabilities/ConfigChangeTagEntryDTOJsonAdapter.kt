/*
 * Reads and writes ConfigChangeTagEntryDTO for Moshi. Version goes through a String adapter and
 * value through Moshi's untyped Any adapter, so value may come back as a map, list, string, number
 * or boolean. Unknown names are skipped, and the entry is built only after the object closes.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ConfigChangeTagEntryDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigChangeTagEntryDTO>() {
    /**
     * selectName returns 0 for version, 1 for value and -1 otherwise.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("version", "value")

    private val versionAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "version")

    /**
     * Moshi's Any adapter reads JSON numbers as Double, so a value of 3 comes back as 3.0.
     */
    private val valueAdapter: JsonAdapter<Any> =
      moshi.adapter(Any::class.java, emptySet(), "value")

    public override fun fromJson(reader: JsonReader): ConfigChangeTagEntryDTO {
        var version: String? = null
        var value: Any? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> version = versionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("version",
                    "version", reader)
                // There is no null check, so an absent value and an explicit null both leave value
                // null.
                1 -> value = valueAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigChangeTagEntryDTO(
            version = version ?: throw Util.missingProperty("version", "version", reader),
            value = value
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConfigChangeTagEntryDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("version")
        versionAdapter.toJson(writer, value_.version)
        writer.name("value")
        valueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(ConfigChangeTagEntryDTO)") }
}
