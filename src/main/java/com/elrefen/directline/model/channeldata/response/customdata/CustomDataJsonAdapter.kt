/*
 * Converts CustomData to and from JSON with Moshi. fromJson reads one object, routes each known
 * key to the adapter for its field and skips unknown keys, then builds the value once the object
 * closes. toJson writes both keys in a fixed order. Both fields are required and non-null, so a
 * missing key or a JSON null raises an error instead of yielding a partial object.
 */
package com.elrefen.directline.model.channeldata.response.customdata

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CustomDataJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomData>() {
    /**
     * The key order fixes what selectName returns: "type" gives 0, "data" gives 1, and any other
     * key gives -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type",
            "data")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "type")

    /**
     * Built from the full nested parameterized type, so Moshi can supply adapters all the way down
     * to the GraphData elements.
     */
    private val listAdapter: JsonAdapter<List<Map<String, List<GraphData>>>> =
            moshi.adapter(Types.newParameterizedType(List::class.java, Types.newParameterizedType(Map::class.java, String::class.java, Types.newParameterizedType(List::class.java, GraphData::class.java))), emptySet(),
            "data")

    override fun fromJson(reader: JsonReader): CustomData {
        var type: String? = null
        var data: List<Map<String, List<GraphData>>>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> type = stringAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("type", "type", reader)
                1 -> data = listAdapter.fromJson(reader) ?: throw
                        Util.unexpectedNull("data_", "data", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A repeated key keeps its last value. Required fields are checked only after endObject,
        // so {"type":"x"} on its own fails on data.
        return CustomData(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                data = data ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: CustomData?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("data")
        listAdapter.toJson(writer, value_.data)
        writer.endObject()
    }

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CustomData").append(')')
    }
}
