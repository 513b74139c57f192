/*
 * Reads and writes TokenInfoResponseDTO as a JSON object with three required keys. Reading matches
 * each key through the options table into a nullable local and builds the DTO only after the
 * object closes. Writing emits the keys in a fixed order through the same two delegate adapters.
 */
package com.elrefen.fourthplatform.apiclient.config.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * Moshi adapter for [TokenInfoResponseDTO].
 */
internal class TokenInfoResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<TokenInfoResponseDTO>() {

    /**
     * The index order here must match the when branches in fromJson: 0 is accessToken4P, 1 is
     * userId4P and 2 is amr.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("accessToken4P", "userId4P", "amr")

    /**
     * One adapter serves both string fields, although it is looked up under the accessToken4P
     * name.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "accessToken4P")
    private val authMethodsAdapter = moshi.adapter<List<String>>(
        Types.newParameterizedType(List::class.java, String::class.java),
        emptySet(),
        "amr"
    )

    override fun fromJson(reader: JsonReader): TokenInfoResponseDTO {
        var accessToken: String? = null
        var userId: String? = null
        var authMethods: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null for any known key throws at once instead of leaving the local unset.
                0 -> accessToken = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("accessToken4P", "accessToken4P", reader)
                1 -> userId = stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("userId4P", "userId4P", reader)
                2 -> authMethods = authMethodsAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("amr", "amr", reader)
                -1 -> {
                    // Unknown keys, such as an extra "exp" entry, are skipped along with their
                    // values so that reading continues.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key that is absent from the object leaves its local null, so construction throws a
        // missing-property error. If a key appears twice, the last value wins.
        return TokenInfoResponseDTO(
            accessToken4P = accessToken ?: throw Util.missingProperty("accessToken4P", "accessToken4P", reader),
            userId4P = userId ?: throw Util.missingProperty("userId4P", "userId4P", reader),
            amr = authMethods ?: throw Util.missingProperty("amr", "amr", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: TokenInfoResponseDTO?) {
        if (value == null) throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("accessToken4P")
        stringAdapter.toJson(writer, value.accessToken4P)
        writer.name("userId4P")
        stringAdapter.toJson(writer, value.userId4P)
        writer.name("amr")
        authMethodsAdapter.toJson(writer, value.amr)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(TokenInfoResponseDTO)"
}
