/*
 * Converts Message<T> to and from JSON, taking the concrete payload type from the types array
 * given at construction. fromJson walks the object keys, routing each to a String, Boolean or
 * payload adapter, then requires type and id to be present. toJson always writes all four keys in
 * a fixed order.
 */
package com.lordalin.platform.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Type

// ktlint-disable filename
class MessageJsonAdapter<T>(
    moshi: Moshi,
    types: Array<Type>,
) : JsonAdapter<Message<T>>() {
    private val options = JsonReader.Options.of("type", "id", "payload", "isLocal")

    init {
        // Exactly one type is needed, the argument for T: for Message<Foo> it is Foo. Any other
        // count fails with IllegalArgumentException before the adapters below are built.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " +
                types.size
        }
    }

    /**
     * One String adapter serves both type and id.
     */
    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "type")

    private val payloadAdapter = moshi.adapter<T>(types[0], emptySet(), "payload")

    private val booleanAdapter =
        moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isLocal")

    override fun fromJson(reader: JsonReader): Message<T> {
        var type: String? = null
        var id: String? = null
        var payload: T? = null
        // isLocal starts false, so a message without that key decodes with isLocal false, matching
        // the class default.
        var isLocal = false
        reader.beginObject()
        while (reader.hasNext()) {
            // Index numbers follow the order of options: 0 type, 1 id, 2 payload, 3 isLocal.
            when (reader.selectName(options)) {
                0 ->
                    type =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "type",
                            "type",
                            reader,
                        )
                1 ->
                    id =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "id",
                            "id",
                            reader,
                        )
                // Unlike the other keys, whatever the payload adapter returns is kept without a
                // null check, and a missing key leaves payload null.
                2 -> payload = payloadAdapter.fromJson(reader)
                3 ->
                    isLocal =
                        booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "isLocal",
                            "isLocal",
                            reader,
                        )
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return Message(
            type = type ?: throw Util.missingProperty("type", "type", reader),
            id = id ?: throw Util.missingProperty("id", "id", reader),
            payload = payload,
            isLocal = isLocal,
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: Message<T>?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)

        writer.name("id")
        stringAdapter.toJson(writer, value.id)

        writer.name("payload")
        payloadAdapter.toJson(writer, value.payload)

        writer.name("isLocal")
        booleanAdapter.toJson(writer, value.isLocal)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(Message)"
}
