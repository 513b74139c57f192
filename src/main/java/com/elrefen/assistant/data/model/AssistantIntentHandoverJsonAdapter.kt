/*
 * Reads and writes AssistantIntentHandover as a JSON object that holds only the history list of
 * strings. fromJson skips unknown keys and uses a bit mask to track whether history was read. If
 * it was, the plain constructor is used; otherwise the reflective default-arguments constructor is
 * used, so a missing history becomes an empty list. screen is never serialized, so every read
 * yields SUPPORT.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class AssistantIntentHandoverJsonAdapter(moshi: Moshi) : JsonAdapter<AssistantIntentHandover>() {
    private val options: JsonReader.Options = JsonReader.Options.of("history")

    private val listOfStringAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "history"
    )

    @Volatile
    private var constructorRef: Constructor<AssistantIntentHandover>? = null

    override fun fromJson(reader: JsonReader): AssistantIntentHandover {
        var history: List<String>? = null
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> { // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> { // history
                    history = listOfStringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("history", "history", reader)
                    // Clears bit 0, the history parameter: -1 and 1.inv() = -2, so -2 below means
                    // history was present.
                    mask = mask and 1.inv()
                }
            }
        }
        reader.endObject()
        // The cast holds because the mask proves history was assigned a non-null list.
        if (mask == -2) {
            return AssistantIntentHandover(
                history as List<String>
            )
        } else {
            val localConstructor: Constructor<AssistantIntentHandover> =
                this.constructorRef
                    ?: AssistantIntentHandover::class.java.getDeclaredConstructor(
                        List::class.java,
                        Int::class.javaPrimitiveType,
                        Util.DEFAULT_CONSTRUCTOR_MARKER
                    ).also { this.constructorRef = it }

            // With bit 0 still set, the constructor ignores the null history and uses emptyList(),
            // and the final null fills the marker slot.
            val newInstance = localConstructor.newInstance(
                history,
                mask,
                null
            )
            return newInstance
        }
    }

    override fun toJson(writer: JsonWriter, value: AssistantIntentHandover?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("history")
        listOfStringAdapter.toJson(writer, value.history)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AssistantIntentHandover)"
}
