/*
 * Reads and writes Confirm as a JSON object with five keys. fromJson fills a local variable per
 * key and records in mask0 which of the two defaulted parameters, title and destructive, were
 * seen. It calls the Confirm constructor directly when both were present; otherwise it invokes the
 * default-arguments constructor via reflection and caches it in constructorRef. The three label
 * strings are mandatory and non-null, and unknown keys are skipped.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

import java.lang.reflect.Constructor

class ConfirmJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Confirm>() {
    /**
     * Indices 0 to 4 follow this order and drive the when branches in fromJson.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "message", "acceptText",
        "cancelText", "destructive")

    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "title")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "message")

    /**
     * Boxed Boolean, so that a JSON null becomes a null destructive value instead of failing.
     */
    private val nullableBooleanAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(Boolean::class.javaObjectType,
        emptySet(), "destructive")

    @Volatile
    private var constructorRef: Constructor<Confirm>? = null

    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("Confirm").append(')')
    }

    override fun fromJson(reader: JsonReader): Confirm {
        var title: String? = null
        var message: String? = null
        var acceptText: String? = null
        var cancelText: String? = null
        var destructive: Boolean? = null
        // All bits set means every parameter uses its default until its key is read. Only bit 0
        // (title) and bit 4 (destructive) are ever cleared.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    // A duplicate key overwrites the earlier value, so the last occurrence wins.
                    message = stringAdapter.fromJson(reader) ?: throw unexpectedNull("message",
                        "message", reader)
                }

                2 -> {
                    acceptText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("acceptText",
                        "acceptText", reader)
                }

                3 -> {
                    cancelText = stringAdapter.fromJson(reader) ?: throw unexpectedNull("cancelText",
                        "cancelText", reader)
                }

                4 -> {
                    destructive = nullableBooleanAdapter.fromJson(reader)
                    // destructive is constructor parameter 4, so this clears bit 4 (0x10).
                    mask0 = mask0 and 0xffffffef.toInt()
                }

                -1 -> {
                    // Unknown name, ignore it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // 0xffffffee has both bit 0 and bit 4 cleared. Example: JSON with a title but no
        // destructive leaves mask0 at 0xfffffffe, so the reflective path runs and destructive
        // takes its default of null.
        if (mask0 == 0xffffffee.toInt()) {
            // All parameters with defaults are set, invoke the constructor directly
            return Confirm(
                title = title,
                message = message ?: throw missingProperty("message", "message", reader),
                acceptText = acceptText ?: throw missingProperty("acceptText", "acceptText", reader),
                cancelText = cancelText ?: throw missingProperty("cancelText", "cancelText", reader),
                destructive = destructive
            )
        } else {
            // Reflectively invoke the synthetic defaults constructor
            @Suppress("UNCHECKED_CAST")
            val localConstructor = this.constructorRef ?: Confirm::class.java.getDeclaredConstructor(
                String::class.java, String::class.java, String::class.java, String::class.java, Boolean::class.javaObjectType, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER)
                    .also { this.constructorRef = it}
            // The arguments must match the looked-up parameter types in order: four strings, the
            // boxed Boolean, the int mask, then the marker.
            return localConstructor.newInstance(
                title,
                message ?: throw missingProperty("message", "message", reader),
                acceptText ?: throw missingProperty("acceptText", "acceptText", reader),
                cancelText ?: throw missingProperty("cancelText", "cancelText", reader),
                destructive,
                mask0,
                /* DefaultConstructorMarker */ null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value_: Confirm?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("message")
        stringAdapter.toJson(writer, value_.message)
        writer.name("acceptText")
        stringAdapter.toJson(writer, value_.acceptText)
        writer.name("cancelText")
        stringAdapter.toJson(writer, value_.cancelText)
        writer.name("destructive")
        // A null flag is still passed on; whether the key is emitted depends on the writer's
        // serializeNulls setting.
        nullableBooleanAdapter.toJson(writer, value_.destructive)
        writer.endObject()
    }
}
