/*
 * Converts ObjectPropertyDo to and from a JSON object with the keys name, value and ignore. The
 * value list is read and written through an adapter for a List of EventPropertyDo with any type
 * argument, so each nested entry goes through the adapter Moshi holds for EventPropertyDo.
 * fromJson gathers keys in any order, skipping unknown ones, and builds the object after the
 * closing brace.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ObjectPropertyDoJsonAdapter(moshi: Moshi) : JsonAdapter<ObjectPropertyDo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "value", "ignore")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    /**
     * Types.subtypeOf(Any::class.java) builds the wildcard matching EventPropertyDo<*>, so the
     * requested type matches the declared field type.
     */
    private val valueAdapter: JsonAdapter<List<EventPropertyDo<*>>> = moshi
            .adapter(Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(EventPropertyDo::class.java, Types.subtypeOf(Any::class.java))),
                            emptySet(), "value")

    private val ignoreAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
            "ignore")

    override fun toString(): String = "GeneratedJsonAdapter(ObjectPropertyDo)"

    override fun fromJson(reader: JsonReader): ObjectPropertyDo {
        var name: String? = null
        var value: List<EventPropertyDo<*>>? = null
        var ignore: Boolean? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // value may be null or absent and is passed on as null, while name and ignore
                // reject an explicit null at once.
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
        // Only name and ignore are required here; for example {"name":"a","value":null} fails with
        // missingProperty for ignore.
        return ObjectPropertyDo(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value,
                ignore = ignore ?: throw Util.missingProperty("ignore", "ignore", reader))
    }

    override fun toJson(writer: JsonWriter, value: ObjectPropertyDo?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.name("ignore")
        ignoreAdapter.toJson(writer, value.ignore)
        writer.endObject()
    }
}
