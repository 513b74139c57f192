/*
 * Reads and writes SelectInitialPhoneBookRequest as a JSON object with a single integer key,
 * "phoneBookId". The value is required: reading fails on a JSON null or a missing key, and writing
 * refuses a null request.
 */
package com.elrefen.phonebooks.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class SelectInitialPhoneBookRequestJsonAdapter(moshi: Moshi) : JsonAdapter<SelectInitialPhoneBookRequest>() {

    private val options: JsonReader.Options = JsonReader.Options.of("phoneBookId")

    private val phoneBookIdAdapter: JsonAdapter<Int> =
        moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "phoneBookId")

    override fun toString(): String =
        buildString(51) { append("GeneratedJsonAdapter(").append("SelectInitialPhoneBookRequest").append(')') }

    override fun fromJson(reader: JsonReader): SelectInitialPhoneBookRequest {
        // This is kept nullable so that a key that never appeared can be told apart from one that
        // was read.
        var phoneBookId: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    phoneBookId = phoneBookIdAdapter.fromJson(reader)
                    // An explicit JSON null here raises unexpectedNull, not missingProperty.
                    if (phoneBookId == null) {
                        throw Util.unexpectedNull("phoneBookId", "phoneBookId", reader)
                    }
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        // The value is null here only when the key never appeared; for example, an empty object {}
        // throws missingProperty.
        return SelectInitialPhoneBookRequest(
            phoneBookId = phoneBookId
                ?: throw Util.missingProperty("phoneBookId", "phoneBookId", reader)
        )
    }

    override fun toJson(writer: JsonWriter, selectInitialPhoneBookRequest: SelectInitialPhoneBookRequest?) {
        // A caller that must write a null request has to wrap this adapter with nullSafe().
        if (selectInitialPhoneBookRequest == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneBookId")
        phoneBookIdAdapter.toJson(writer, selectInitialPhoneBookRequest.phoneBookId)
        writer.endObject()
    }
}
