/*
 * Converts StartLoginRequest to and from a JSON object with two required string keys, sessionToken
 * and msisdn. Decoding reads them in any order, fails on a null or missing value and builds the
 * request through its constructor. Encoding writes both keys.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class StartLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<StartLoginRequest>() {
    val options: JsonReader.Options = JsonReader.Options.of("sessionToken", "msisdn")
    /**
     * The same string adapter reads and writes both keys.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sessionToken")

    /**
     * 39 equals the length of the result: 21 characters of prefix, 17 of class name and one
     * parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("StartLoginRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): StartLoginRequest {
        var sessionToken: String? = null
        var msisdn: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    sessionToken = this.stringAdapter.fromJson(reader)
                    // A value that is present but null fails here, while a key that never arrives
                    // fails after endObject below.
                    if (sessionToken == null) {
                        throw Util.unexpectedNull("sessionToken", "sessionToken", reader)
                    }
                }
                1 -> {
                    msisdn = this.stringAdapter.fromJson(reader)
                    if (msisdn == null) {
                        throw Util.unexpectedNull("msisdn", "msisdn", reader)
                    }
                }
                -1 -> {
                    // Keys beyond the two known ones are skipped with their values.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (sessionToken == null) {
            throw Util.missingProperty("sessionToken", "sessionToken", reader)
        }
        if (msisdn == null) {
            throw Util.missingProperty("msisdn", "msisdn", reader)
        }

        return StartLoginRequest(sessionToken, msisdn)
    }

    override fun toJson(writer: JsonWriter, value: StartLoginRequest?) {
        // Null values throw, so wrap the adapter with nullSafe to allow them.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionToken")
        this.stringAdapter.toJson(writer, value.sessionToken)
        writer.name("msisdn")
        this.stringAdapter.toJson(writer, value.msisdn)
        writer.endObject()
    }
}
