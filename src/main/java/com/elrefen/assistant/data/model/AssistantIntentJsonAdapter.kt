/*
 * Reads and writes the base AssistantIntent as a JSON object with one optional screen value, using
 * a nullable enum adapter taken from Moshi once at construction. fromJson always builds a plain
 * AssistantIntent and never a subclass, and toJson writes only screen.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class AssistantIntentJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AssistantIntent>() {
    private val options = JsonReader.Options.of(
        "screen"
    )
    private val nullableAssistantScreenAdapter: JsonAdapter<AssistantIntent.AssistantScreen?> =
        moshi.adapter(
            AssistantIntent.AssistantScreen::class.java,
            emptySet(),
            "screen"
        )

    override fun fromJson(reader: JsonReader): AssistantIntent {
        var screen: AssistantIntent.AssistantScreen? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // A JSON null leaves screen null, the same as an absent key.
                    screen =
                        nullableAssistantScreenAdapter.fromJson(reader)
                }
            }
        }
        reader.endObject()

        // No field is required, so an empty object yields an intent with a null screen.
        return AssistantIntent(
            screen = screen
        )
    }

    override fun toJson(writer: JsonWriter, value: AssistantIntent?) {
        if (value == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values."
            )
        }
        writer.beginObject()
        writer.name("screen")
        nullableAssistantScreenAdapter.toJson(writer, value.screen)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(AssistantIntent)"

}
