/*
 * Converts an Entity to and from a JSON object whose single recognised key is type, read and
 * written through a String adapter obtained from Moshi. Any other key is skipped on read, and a
 * null root is refused on write.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class EntityJsonAdapter(moshi: Moshi) : JsonAdapter<Entity>() {

    private val options: JsonReader.Options = JsonReader.Options.of(
        "type"
    )

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    override fun fromJson(reader: JsonReader): Entity {
        var type: String? = null
        var typeIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName gives 0 for type and -1 for anything else. For -1, both the name and its
            // value are consumed so the loop can move on to the next key.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    typeIsSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        val result = Entity()
        if (typeIsSet) {
            result.type = type
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: Entity?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Entity)"
    }
}
