/*
 * Reads and writes CompleteLoginRequest JSON with Moshi. Only sessionToken is required, and it
 * fails on a null value or a missing key. Code, openIdToken and password share one nullable String
 * adapter, so an absent key and a null value both leave them null. The constructor has no
 * defaults, so fromJson always calls it directly, without a bit mask.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CompleteLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<CompleteLoginRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("sessionToken", "code",
        "openIdToken", "password")

    private val sessionTokenAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionToken")

    /**
     * Nullable adapter reused for the three optional fields, both when reading and when writing.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "code")

    override fun fromJson(reader: JsonReader): CompleteLoginRequest {
        var sessionToken: String? = null
        var code: String? = null
        var openIdToken: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Maps indexes 0 to 3 from options to properties; -1 means an unknown key, whose name
            // and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> sessionToken = sessionTokenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionToken", "sessionToken",
                                reader)
                1 -> code = stringAdapter.fromJson(reader)
                2 -> openIdToken = stringAdapter.fromJson(reader)
                3 -> password = stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // sessionToken is null here only when the key never appeared.
        return CompleteLoginRequest(
                sessionToken ?: throw Util.missingProperty("sessionToken", "sessionToken", reader),
                code,
                openIdToken,
                password
        )
    }

    override fun toJson(writer: JsonWriter, value: CompleteLoginRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        // All four keys are passed to the writer every time, in the order of options; optional
        // values go through the nullable adapter.
        writer.beginObject()
        writer.name("sessionToken")
        sessionTokenAdapter.toJson(writer, value.sessionToken)

        writer.name("code")
        stringAdapter.toJson(writer, value.code)

        writer.name("openIdToken")
        stringAdapter.toJson(writer, value.openIdToken)

        writer.name("password")
        stringAdapter.toJson(writer, value.password)

        writer.endObject()
    }

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("CompleteLoginRequest").append(')') }
}
