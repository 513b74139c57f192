/*
 * Moshi adapter converting AppIntegrityCheckRequest to and from a JSON object with a single
 * required integrityToken string. Reading matches names against one option, keeps the token and
 * skips everything else; writing emits the token field alone.
 */
package com.elrefen.integrity.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress("unused")
class AppIntegrityCheckRequestJsonAdapter : JsonAdapter<AppIntegrityCheckRequest> {
    /**
     * Option index 0 is integrityToken; any other name yields -1.
     */
    val options: JsonReader.Options = JsonReader.Options.of("integrityToken")
    val stringAdapter: JsonAdapter<String>
    constructor(moshi: Moshi) : super() {
        stringAdapter = moshi.adapter(String::class.java,
            emptySet(), "integrityToken")
    }
    override fun toString(): String = buildString(46) {
            append("GeneratedJsonAdapter")
            append('(')
            append("AppIntegrityCheckRequest")
            append(')')
    }

    override fun fromJson(reader: JsonReader): AppIntegrityCheckRequest {
        var integrityToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // An explicit JSON null for the token throws rather than being stored.
                0 -> integrityToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("integrityToken", "integrityToken", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A token absent from the object throws a missing-property error here, after the whole
        // object has been consumed.
        return AppIntegrityCheckRequest(
            integrityToken = integrityToken
                ?: throw Util.missingProperty("integrityToken", "integrityToken", reader)
        )
    }

    /**
     * Null input throws; wrap with nullSafe() to allow it.
     */
    override fun toJson(writer: JsonWriter, value_: AppIntegrityCheckRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("integrityToken")
        stringAdapter.toJson(writer, value_.integrityToken)
        writer.endObject()
    }
}
