/*
 * Converts SelectableDTO to and from a JSON object with the keys id and available, using Moshi.
 * fromJson reads id through a String delegate and available through a Map<String, String>
 * delegate, both obtained from Moshi at construction. toJson writes the same two keys back. The
 * items property travels under the JSON key available in both directions.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types


internal class SelectableDTOJsonAdapter(moshi: Moshi) : JsonAdapter<SelectableDTO>() {

    /**
     * Positions matter: 0 is id and 1 is available, matching the branches in fromJson.
     */
    private val _names = JsonReader.Options.of("id", "available")

    private val _stringNane = moshi.adapter<String>(String::class.java, emptySet(), "id")

    /**
     * The parameterized type tells Moshi to supply an adapter for a map with String keys and
     * String values.
     */
    private val _mapOfStringNane = moshi.adapter<Map<String,
            String>>(Types.newParameterizedType(MutableMap::class.java, String::class.java, String::class.java), emptySet(), "items")

    /**
     * Absent keys leave their field null. For example, input {"id":"a"} gives SelectableDTO(id =
     * "a", items = null), and a repeated key keeps the last value read.
     */
    override fun fromJson(reader: JsonReader): SelectableDTO? {
        var id: String? = null
        var items: Map<String, String>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(_names)) {
                0 -> id = _stringNane.fromJson(reader)
                1 -> items = _mapOfStringNane.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return SelectableDTO(
                id = id,
                items = items
        )
    }

    /**
     * A null value_ is rejected below rather than written as JSON null; otherwise id is written
     * first, then items under available.
     */
    override fun toJson(writer: JsonWriter, value_: SelectableDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        _stringNane.toJson(writer, value_.id)
        writer.name("available")
        _mapOfStringNane.toJson(writer, value_.items)
        writer.endObject()
    }

    override fun toString(): String = buildString(35) {
                append("GeneratedJsonAdapter(").append("SelectableDTO").append(')')
            }
}
