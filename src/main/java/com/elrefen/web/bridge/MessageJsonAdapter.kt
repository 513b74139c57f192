/*
 * Reads and writes a JSON object with the fields type, id, payload and isLocal as a Message<T>,
 * and hands payload to an adapter chosen from the one runtime type argument. fromJson reads fields
 * in any order into locals and records which optional fields were present in a bit mask. After the
 * object ends, it calls either the plain Message constructor or a reflective defaults constructor.
 * That constructor is looked up once and cached. toJson always writes the four names in a fixed
 * order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor
import java.lang.reflect.Type

internal class MessageJsonAdapter<T>(moshi: Moshi, types: Array<Type>) : JsonAdapter<Message<T>>() {
    init {
        // Message has a single type parameter, so the payload adapter below needs exactly one
        // Type; a mismatch fails at construction, not during parsing.
        require(types.size == 1) {
            "TypeVariable mismatch: Expecting 1 type for generic type variables [T], but received " + types.size
        }
    }

    /**
     * The order of these names sets the index that selectName returns, so each one must match its
     * case in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("type", "id", "payload", "isLocal")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "type")

    /**
     * The payload adapter comes from a runtime Type, so the compiler cannot check this cast.
     */
    @Suppress("UNCHECKED_CAST")
    private val payloadAdapter: JsonAdapter<T?> = moshi.adapter<T?>(types[0], emptySet(), "payload") as JsonAdapter<T?>

    /**
     * The boxed Boolean class is used so that isLocal can be read and written as null.
     */
    private val isLocalAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isLocal")

    /**
     * The volatile field lets a constructor found by one thread be seen by the others.
     */
    @Volatile
    private var constructor: Constructor<Message<T>>? = null

    override fun fromJson(reader: JsonReader): Message<T> {
        reader.beginObject()
        var type: String? = null
        var id: String? = null
        var payload: T? = null
        var isLocal: Boolean? = null
        // All bits start set; bit 2 (4) stands for payload and bit 3 (8) for isLocal, and each is
        // cleared when its field is seen.
        var mask = -1
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for type throws here, while a missing type is only caught
                // after the object ends.
                0 -> type = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "type",
                    "type",
                    reader
                )

                1 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "id",
                    "id",
                    reader
                )

                2 -> {
                    payload = payloadAdapter.fromJson(reader)
                    // The bit is cleared even when the JSON value is null, so an explicit null is
                    // passed on rather than replaced by a default.
                    mask = mask and 4.inv()
                }

                3 -> {
                    isLocal = isLocalAdapter.fromJson(reader)
                    mask = mask and 8.inv()
                }

                -1 -> {
                    // Unknown names are skipped together with their values, so extra fields do not
                    // break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Both defaulted properties were read, so the primary constructor can be used directly.
        if (mask == -13) {
            // -1 with bits 4 and 8 cleared gives -13, meaning both optional fields were present;
            // type and id have no mask bits because they are always required.
            return Message(
                type = type ?: throw Util.missingProperty("type", "type", reader),
                id = id ?: throw Util.missingProperty("id", "id", reader),
                payload = payload,
                isLocal = isLocal
            )
        }
        // Otherwise use the synthetic defaults constructor, passing the mask of missing properties.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = this.constructor
            ?: (Message::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                Any::class.java,
                Boolean::class.javaObjectType,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ) as Constructor<Message<T>>).also {
                this.constructor = it
            }
        // For example, if only payload is present the mask is -5, bit 3 stays set, and isLocal
        // takes its declared default; the trailing null fills the marker parameter.
        return localConstructor.newInstance(
            type ?: throw Util.missingProperty("type", "type", reader),
            id ?: throw Util.missingProperty("id", "id", reader),
            payload,
            isLocal,
            mask,
            null
        )
    }

    override fun toJson(writer: JsonWriter, value: Message<T>?) {
        // A null value is refused here, so callers that need nulls must wrap the adapter with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value.type)
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("payload")
        // Whether a null payload or isLocal is written out or omitted depends on the writer's
        // serializeNulls setting.
        payloadAdapter.toJson(writer, value.payload)
        writer.name("isLocal")
        isLocalAdapter.toJson(writer, value.isLocal)
        writer.endObject()
    }

    /**
     * The capacity 29 is the exact length of the appended text.
     */
    override fun toString(): String = buildString(29) { append("GeneratedJsonAdapter(Message)") }
}
