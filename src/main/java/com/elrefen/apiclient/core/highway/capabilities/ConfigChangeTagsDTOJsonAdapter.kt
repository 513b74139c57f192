/*
 * Reads and writes ConfigChangeTagsDTO for Moshi by handing the tags object to Moshi's map
 * adapter, which reads each member value through the adapter for ConfigChangeTagEntryDTO. Only
 * tags is kept; other names are skipped.
 */
package com.elrefen.apiclient.core.highway.capabilities

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

internal class ConfigChangeTagsDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ConfigChangeTagsDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("tags")

    /**
     * Types.newParameterizedType keeps the generic key and value types, so map values parse as
     * ConfigChangeTagEntryDTO rather than as untyped maps.
     */
    private val tagsAdapter: JsonAdapter<Map<String, ConfigChangeTagEntryDTO>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      ConfigChangeTagEntryDTO::class.java), emptySet(), "tags")

    public override fun fromJson(reader: JsonReader): ConfigChangeTagsDTO {
        var tags: Map<String, ConfigChangeTagEntryDTO>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null tags value throws; an empty object {} gives an empty map and passes.
                0 -> tags = tagsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("tags", "tags",
                    reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ConfigChangeTagsDTO(
            tags = tags ?: throw Util.missingProperty("tags", "tags", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value_: ConfigChangeTagsDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("tags")
        // Entries are written in the map's own iteration order.
        tagsAdapter.toJson(writer, value_.tags)
        writer.endObject()
    }

    public override fun toString(): String = buildString(41) {
        append("GeneratedJsonAdapter(ConfigChangeTagsDTO)") }
}
