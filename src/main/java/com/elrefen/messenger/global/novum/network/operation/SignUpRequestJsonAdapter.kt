/*
 * Converts SignUpRequest to and from a JSON object with the keys sessionToken, name and password.
 * Decoding collects the three values and rejects a null or missing sessionToken or name, then
 * calls the class constructor. Encoding always writes all three keys.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SignUpRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpRequest>() {
    val options: JsonReader.Options = JsonReader.Options.of("sessionToken", "name", "password")
    /**
     * Shared by sessionToken and name. The non-null rule comes from the checks in fromJson, not
     * from this adapter's type.
     */
    val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "sessionToken")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "password")

    /**
     * 35 is the exact length of the text built below: a 21-character prefix, 13 for the class name
     * and one for the parenthesis.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter(").append("SignUpRequest")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SignUpRequest {
        var sessionToken: String? = null
        var fullName: String? = null
        var password: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    sessionToken = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null fails right away, and the error names both the
                    // property and its JSON key.
                    if (sessionToken == null) {
                        throw Util.unexpectedNull("sessionToken", "sessionToken", reader)
                    }
                }
                1 -> {
                    fullName = this.stringAdapter.fromJson(reader)
                    if (fullName == null) {
                        throw Util.unexpectedNull("fullName", "name", reader)
                    }
                }
                2 -> {
                    // Password accepts null and stays null when the key is absent.
                    password = this.nullableStringAdapter.fromJson(reader)
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Keys that never appeared are detected only after the whole object has been read.
        if (sessionToken == null) {
            throw Util.missingProperty("sessionToken", "sessionToken", reader)
        }
        if (fullName == null) {
            throw Util.missingProperty("fullName", "name", reader)
        }

        return SignUpRequest(sessionToken, fullName, password)
    }

    override fun toJson(writer: JsonWriter, value: SignUpRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionToken")
        this.stringAdapter.toJson(writer, value.sessionToken)
        writer.name("name")
        this.stringAdapter.toJson(writer, value.fullName)
        writer.name("password")
        this.nullableStringAdapter.toJson(writer, value.password)
        writer.endObject()
    }
}
