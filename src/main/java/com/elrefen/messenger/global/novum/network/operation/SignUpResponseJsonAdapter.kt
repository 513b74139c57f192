/*
 * Converts SignUpResponse to and from JSON. It covers the class's own username and longLiveToken
 * plus the sessionToken and retryLater fields it inherits from AsyncResponse. Parsing fills local
 * values and flags in one pass, then creates the response with its no-argument constructor and
 * copies over only the keys that appeared. Encoding always writes all four keys, nulls included.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class SignUpResponseJsonAdapter(moshi: Moshi) : JsonAdapter<SignUpResponse>() {
    /**
     * The index of each name here is the branch number matched in fromJson.
     */
    val options: JsonReader.Options = JsonReader.Options.of("username", "longLiveToken", "sessionToken",
            "retryLater")
    val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
            emptySet(), "username")
    /**
     * Boxed Integer, so retryLater can decode to null.
     */
    val nullableInt1Adapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType,
            emptySet(), "retryLaterValue")

    /**
     * Capacity 36 covers the 21-character prefix, the 14-character class name and the closing
     * parenthesis.
     */
    override fun toString(): String = buildString(36) {
        append("GeneratedJsonAdapter(").append("SignUpResponse")
        append(')')
    }

    override fun fromJson(reader: JsonReader): SignUpResponse {
        var usernameSet: Boolean = false
        var longLiveTokenSet: Boolean = false
        var sessionTokenSet: Boolean = false
        var retryLaterValueSet: Boolean = false
        var username: String? = null
        var longLiveToken: String? = null
        var sessionToken: String? = null
        var retryLaterValue: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Names outside options give -1 and are skipped together with their values.
            when (reader.selectName(this.options)) {
                0 -> {
                    username = this.nullableStringAdapter.fromJson(reader)
                    usernameSet = true
                }
                1 -> {
                    longLiveToken = this.nullableStringAdapter.fromJson(reader)
                    longLiveTokenSet = true
                }
                2 -> {
                    sessionToken = this.nullableStringAdapter.fromJson(reader)
                    sessionTokenSet = true
                }
                3 -> {
                    retryLaterValue = this.nullableInt1Adapter.fromJson(reader)
                    retryLaterValueSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With input {"username": null}, usernameSet is true and the property becomes null,
        // whereas a missing key keeps the class default.
        val result: SignUpResponse = SignUpResponse()
        if (usernameSet) {
            result.username = username
        }

        if (longLiveTokenSet) {
            result.longLiveToken = longLiveToken
        }

        if (sessionTokenSet) {
            // The sessionToken key is stored in the inherited sessionTokenValue property.
            result.sessionTokenValue = sessionToken
        }

        if (retryLaterValueSet) {
            result.retryLaterValue = retryLaterValue
        }

        return result
    }

    override fun toJson(writer: JsonWriter, value: SignUpResponse?) {
        // Throws on a null value, so null output needs the adapter wrapped with nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("username")
        this.nullableStringAdapter.toJson(writer, value.username)
        writer.name("longLiveToken")
        this.nullableStringAdapter.toJson(writer, value.longLiveToken)
        writer.name("sessionToken")
        this.nullableStringAdapter.toJson(writer, value.sessionTokenValue)
        writer.name("retryLater")
        this.nullableInt1Adapter.toJson(writer, value.retryLaterValue)
        writer.endObject()
    }
}
