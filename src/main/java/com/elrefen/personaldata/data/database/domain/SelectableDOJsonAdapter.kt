/*
 * Converts SelectableDO to and from a JSON object by hand, using Moshi adapters for a string and a
 * string-to-string map. Reading matches each key against a fixed list of option names and leaves
 * any absent field null. Writing emits both keys in a fixed order.
 */
package com.elrefen.personaldata.data.database.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class SelectableDOJsonAdapter(moshi: Moshi) : JsonAdapter<SelectableDO>() {

    /**
     * Option indexes 0 and 1 are the values selectName returns, and the when branches in fromJson
     * test for them.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("id", "available")

    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

    private val itemsAdapter: JsonAdapter<Map<String, String>> =
        moshi.adapter(
            Types.newParameterizedType(
                Map::class.java, String::class.java, String::class.java
            ), emptySet(), "items"
        )

    override fun toString(): String =
        buildString(34) { append("GeneratedJsonAdapter(").append("SelectableDO").append(')') }

    override fun fromJson(reader: JsonReader): SelectableDO {
        var id: String? = null
        var items: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> id = idAdapter.fromJson(reader)
                1 -> items = itemsAdapter.fromJson(reader)
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields never make
                    // the read fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectableDO(id, items)
    }

    override fun toJson(writer: JsonWriter, selectableDO: SelectableDO?) {
        if (selectableDO == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        idAdapter.toJson(writer, selectableDO.id)
        // The map is written under "available", the same key that fromJson reads back into items.
        writer.name("available")
        itemsAdapter.toJson(writer, selectableDO.items)
        writer.endObject()
    }
}
