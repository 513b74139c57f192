/*
 * Converts ErrorResponse to and from JSON by hand with Moshi. fromJson matches each key against a
 * fixed options list, reads its value through an Int or String adapter, and builds the object only
 * after the closing brace. toJson writes both fields in a fixed order and rejects a null value.
 */
package com.lordalin.platform.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

// ktlint-disable filename
class ErrorResponseJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ErrorResponse>() {
    /**
     * The index of each name in this list is the number matched in the when inside fromJson, so
     * the two must stay in the same order.
     */
    private val options = JsonReader.Options.of("code", "description")

    private val intAdapter = moshi.adapter<Int>(Int::class.java, emptySet(), "code")

    private val stringAdapter = moshi.adapter<String>(String::class.java, emptySet(), "description")

    override fun fromJson(reader: JsonReader): ErrorResponse {
        var code: Int? = null
        var description: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key present with JSON null throws at once, while a missing key throws only after
            // the whole object is read; a repeated key keeps its last value.
            when (reader.selectName(options)) {
                0 ->
                    code =
                        intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "code",
                            "code",
                            reader,
                        )
                1 ->
                    description =
                        stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                            "description",
                            "description",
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
        // For example {"code":5} fails here with a missing description error.
        return ErrorResponse(
            code = code ?: throw Util.missingProperty("code", "code", reader),
            description =
                description
                    ?: throw Util.missingProperty("description", "description", reader),
        )
    }

    override fun toJson(
        writer: JsonWriter,
        value: ErrorResponse?,
    ) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("code")
        intAdapter.toJson(writer, value.code)

        writer.name("description")
        stringAdapter.toJson(writer, value.description)

        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(ErrorResponse)"
}
