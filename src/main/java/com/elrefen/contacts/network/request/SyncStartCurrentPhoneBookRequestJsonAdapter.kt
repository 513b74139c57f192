/*
 * Converts SyncStartCurrentPhoneBookRequest to and from a JSON object whose only key is
 * phoneBookHash. fromJson skips all other keys and requires phoneBookHash to be present and
 * non-null. toJson writes just that one key.
 */
package com.elrefen.contacts.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyncStartCurrentPhoneBookRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyncStartCurrentPhoneBookRequest>() {
    /**
     * With one name in the table, selectName returns 0 for phoneBookHash and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("phoneBookHash")
    private val phoneBookHashAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneBookHash")

    override fun fromJson(reader: JsonReader): SyncStartCurrentPhoneBookRequest {
        var phoneBookHash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A null hash throws here; a repeated key leaves the last value read.
                0 -> phoneBookHash = this.phoneBookHashAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("phoneBookHash", "phoneBookHash", reader)

                -1 -> {
                    // Any key other than phoneBookHash is skipped, both its name and its value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object such as {} or {"other":1} reaches this point with no hash and throws
        // missingProperty.
        return SyncStartCurrentPhoneBookRequest(
            phoneBookHash = phoneBookHash
                ?: throw Util.missingProperty("phoneBookHash", "phoneBookHash", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncStartCurrentPhoneBookRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneBookHash")
        this.phoneBookHashAdapter.toJson(writer, value_.phoneBookHash)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyncStartCurrentPhoneBookRequest)"
}
