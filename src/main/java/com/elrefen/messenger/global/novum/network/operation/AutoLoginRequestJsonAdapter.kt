/*
 * Reads and writes AutoLoginRequest JSON with Moshi. Both properties are required: fromJson throws
 * when either key carries null and, after the object ends, when either key never appeared. Unknown
 * keys are skipped. toJson writes both keys in a fixed order.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.global.novum.network.domain.AutoLoginResult

class AutoLoginRequestJsonAdapter(moshi: Moshi) : JsonAdapter<AutoLoginRequest>() {
    /**
     * selectName returns the index into this list, 0 for sessionToken and 1 for data, or -1 for
     * any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionToken", "data")

    private val sessionTokenAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "sessionToken")

    private val dataAdapter: JsonAdapter<AutoLoginResult> =
        moshi.adapter(AutoLoginResult::class.java, emptySet(), "data")

    override fun fromJson(reader: JsonReader): AutoLoginRequest {
        var sessionToken: String? = null
        var loginData: AutoLoginResult? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                // A repeated key overwrites the earlier value, so the last occurrence wins.
                0 -> sessionToken = sessionTokenAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("sessionToken", "sessionToken",
                                reader)
                1 -> {
                    loginData = dataAdapter.fromJson(reader)
                            ?: throw Util.unexpectedNull("data_", "data", reader)
                }
            }
        }
        reader.endObject()
        // Null here means the key was missing, since a null value that was present already threw
        // inside the loop.
        return AutoLoginRequest(
                sessionToken ?: throw Util.missingProperty("sessionToken", "sessionToken", reader),
                loginData ?: throw Util.missingProperty("data_", "data", reader)
        )
    }

    /**
     * A null value throws; writing JSON null needs the adapter wrapped with nullSafe, as the
     * message says.
     */
    override fun toJson(writer: JsonWriter, value: AutoLoginRequest?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }

        writer.beginObject()
        writer.name("sessionToken")
        sessionTokenAdapter.toJson(writer, value.sessionToken)

        writer.name("data")
        dataAdapter.toJson(writer, value.data)

        writer.endObject()
    }

    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("AutoLoginRequest").append(')') }
}
