/*
 * Converts a password-recovery request to and from a JSON object with one "email" key. Reading
 * walks the object key by key, passes the value to a String adapter, and builds the request only
 * after the object closes. Writing always emits that single key.
 */
package com.elrefen.messenger.login.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SendRecoverPasswordEmailRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SendRecoverPasswordEmailRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("email")

    private val emailAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "email")

    override fun fromJson(reader: JsonReader): SendRecoverPasswordEmailRequest {
        reader.beginObject()
        var email: String? = null

        while (reader.hasNext()) {
            // selectName gives the index of the name in options, or -1 for any other key, whose
            // name and value are skipped.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    email = emailAdapter.fromJson(reader)

                    // An explicit JSON null fails here, while an absent key fails below as a
                    // missing property.
                    if (email == null) {
                        throw Util.unexpectedNull("email", "email",
                            reader)
                    }
                }
            }
        }
        reader.endObject()

        return SendRecoverPasswordEmailRequest(
            email = email ?: throw Util.missingProperty("email", "email",
                reader)
        )
    }

    override fun toJson(writer: JsonWriter,
            value_: SendRecoverPasswordEmailRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("email")
        emailAdapter.toJson(writer, value_.email)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(${"SendRecoverPasswordEmailRequest"})"
}
