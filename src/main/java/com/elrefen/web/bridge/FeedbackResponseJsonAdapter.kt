/*
 * Reads and writes FeedbackResponse JSON, which requires a non-null boolean result and skips all
 * other keys.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class FeedbackResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FeedbackResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("result")

    private val resultAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
        "result")

    public override fun fromJson(reader: JsonReader): FeedbackResponse {
        // The nullable holder lets fromJson tell an absent result apart from a present one.
        var result: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    result = this.resultAdapter.fromJson(reader)
                    // A JSON null for result fails here, and the reader is passed in so the error
                    // can give its location.
                    if (result == null) {
                        throw Util.unexpectedNull("result", "result", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The missing-property error is reached only when no result key appeared. For example,
        // {"other":true} fails here, while {"result":false} yields a result of false.
        return FeedbackResponse(
            result = result ?: throw Util.missingProperty("result", "result", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: FeedbackResponse?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Writes exactly one field, result, as a JSON boolean.
        writer.beginObject()
        writer.name("result")
        this.resultAdapter.toJson(writer, value.result)
        writer.endObject()
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(FeedbackResponse).
     */
    public override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(")
        append("FeedbackResponse")
        append(')')
    }
}
