/*
 * Converts TrackingEventDo to and from a JSON object with the keys name and properties. The
 * properties list goes through an adapter for a List of EventPropertyDo with a wildcard argument,
 * so each entry is delegated to Moshi's adapter for EventPropertyDo. fromJson scans keys in any
 * order, skips unknown ones and builds the event after the closing brace. toJson writes both keys
 * in a fixed order.
 */
package com.elrefen.medallia.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class TrackingEventDoJsonAdapter(moshi: Moshi) : JsonAdapter<TrackingEventDo>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name",
            "properties")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
            "name")

    private val propertiesAdapter: JsonAdapter<List<EventPropertyDo<*>>> = moshi
            .adapter(Types.newParameterizedType(List::class.java,
                    Types.newParameterizedType(EventPropertyDo::class.java, Types.subtypeOf(Any::class.java))),
                            emptySet(), "properties")

    override fun toString(): String = "GeneratedJsonAdapter(TrackingEventDo)"

    override fun fromJson(reader: JsonReader): TrackingEventDo {
        var name: String? = null
        var properties: List<EventPropertyDo<*>>? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
                // Unlike the value of ObjectPropertyDo, properties rejects an explicit null; an
                // empty array is accepted and gives an empty list.
                1 -> properties = propertiesAdapter.fromJson(reader) ?: throw Util.unexpectedNull("properties",
                            "properties", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both keys are required; an input such as {"name":"e"} fails with missingProperty for
        // properties.
        return TrackingEventDo(
                name = name ?: throw Util.missingProperty("name", "name", reader),
                properties = properties ?: throw Util.missingProperty("properties", "properties", reader))
    }

    override fun toJson(writer: JsonWriter, value: TrackingEventDo?) {
        // Null values are refused outright; callers must wrap the adapter with nullSafe to write a
        // JSON null.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("properties")
        propertiesAdapter.toJson(writer, value.properties)
        writer.endObject()
    }
}
