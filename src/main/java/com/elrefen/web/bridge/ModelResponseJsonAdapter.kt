/*
 * Converts ModelResponse to and from a JSON object with one required string key, model. fromJson
 * skips unknown keys. It throws on an explicit null, and after the object closes it throws if the
 * key was never seen.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class ModelResponseJsonAdapter(moshi: Moshi) : JsonAdapter<ModelResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("model")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "model")

    /**
     * The capacity 35 equals the length of the text that is built.
     */
    override fun toString(): String = buildString(35) { append("GeneratedJsonAdapter(ModelResponse)") }

    override fun fromJson(reader: JsonReader): ModelResponse {
        reader.beginObject()
        var model: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null here fails at once rather than being kept as null.
                0 -> model = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "model",
                    "model",
                    reader
                )

                -1 -> {
                    // Other names are skipped with their values, so only model affects the result.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The missing-key check runs after endObject, so it also covers an empty object {}.
        return ModelResponse(
            model = model ?: throw Util.missingProperty(
                "model",
                "model",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value: ModelResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("model")
        stringAdapter.toJson(writer, value.model)
        writer.endObject()
    }
}
