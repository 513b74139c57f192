/*
 * Converts an OpenIdConnectStatusRequest to and from a JSON object with one required string key,
 * sessionToken, using Moshi's streaming reader and writer. fromJson holds the token in a local
 * while it scans the object and builds the request only after endObject, so a missing or null
 * token fails with a Moshi data error instead of producing a request.
 */
package com.elrefen.messenger.global.novum.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ClientEventSerializer

class OpenIdConnectStatusRequestJsonAdapter(moshi: Moshi) : JsonAdapter<OpenIdConnectStatusRequest>() {
    /**
     * selectName returns 0 for sessionToken and -1 for any other key, and the when below handles
     * exactly those two results.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("sessionToken")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "sessionToken")

    override fun fromJson(reader: JsonReader): OpenIdConnectStatusRequest {
        var sessionToken: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null is rejected here, at the key itself, and if the key appears twice
                // the later value overwrites the earlier one.
                0 -> sessionToken = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sessionToken", "sessionToken", reader)
                -1 -> {
                    // The name and the whole value of an unknown key are both skipped so the
                    // reader stays aligned on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return OpenIdConnectStatusRequest(
                sessionToken = sessionToken ?: throw Util.missingProperty("sessionToken", "sessionToken", reader))
    }

    override fun toJson(writer: JsonWriter, value: OpenIdConnectStatusRequest?) {
        // Null values are rejected, so callers that need to write null must wrap this adapter with
        // nullSafe.
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("sessionToken")
        stringAdapter.toJson(writer, value.sessionToken)
        writer.endObject()
    }

    /**
     * 48 is the exact length of the label string passed with it.
     */
    override fun toString(): String = ClientEventSerializer.concatWithCapacity(48, "GeneratedJsonAdapter(OpenIdConnectStatusRequest)")
}
