/*
 * Converts SyncStartNewPhonebookRequest to and from a JSON object with a single phoneBookHash key.
 * fromJson skips unrecognised keys and fails if the hash is null or absent. toJson writes only
 * that key.
 */
package com.elrefen.contacts.network.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SyncStartNewPhonebookRequestJsonAdapter(moshi: Moshi) :
    JsonAdapter<SyncStartNewPhonebookRequest>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneBookHash")
    private val phoneBookHashAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "phoneBookHash")

    override fun fromJson(reader: JsonReader): SyncStartNewPhonebookRequest {
        var phoneBookHash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // A JSON null fails at once, separate from the absent-key check after the loop.
                0 -> phoneBookHash = this.phoneBookHashAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "phoneBookHash",
                    "phoneBookHash",
                    reader
                )

                -1 -> {
                    // Unmatched names are left unread by selectName, so the name and its value are
                    // both skipped here.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The hash is passed by position, so this call depends on phoneBookHash remaining the
        // first constructor parameter.
        return SyncStartNewPhonebookRequest(
            phoneBookHash ?: throw Util.missingProperty(
                "phoneBookHash",
                "phoneBookHash",
                reader
            )
        )
    }

    override fun toJson(writer: JsonWriter, value_: SyncStartNewPhonebookRequest?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("phoneBookHash")
        this.phoneBookHashAdapter.toJson(writer, value_.phoneBookHash)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(SyncStartNewPhonebookRequest)"
}
