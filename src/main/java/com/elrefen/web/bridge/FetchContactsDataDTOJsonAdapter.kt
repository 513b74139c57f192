/*
 * Reads and writes FetchContactsDataDTO JSON. It reads a required phoneNumbers array of strings
 * through a list adapter and skips all other keys.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

public class FetchContactsDataDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<FetchContactsDataDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("phoneNumbers")

    /**
     * Types.newParameterizedType builds the List<String> type, so Moshi supplies an adapter for a
     * list of strings instead of a raw list.
     */
    private val phoneNumbersAdapter: JsonAdapter<List<String>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
        "phoneNumbers")

    public override fun fromJson(reader: JsonReader): FetchContactsDataDTO {
        var phoneNumbers: List<String>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> {
                    phoneNumbers = this.phoneNumbersAdapter.fromJson(reader)
                    // A JSON null array fails here, but an empty array [] passes and gives an
                    // empty list.
                    if (phoneNumbers == null) {
                        throw Util.unexpectedNull("phoneNumbers", "phoneNumbers", reader)
                    }
                }
            }
        }
        reader.endObject()
        // The missing-property error is reached only when phoneNumbers never appeared; for
        // example, {} throws it.
        return FetchContactsDataDTO(
            phoneNumbers = phoneNumbers ?: throw Util.missingProperty("phoneNumbers", "phoneNumbers",
                    reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: FetchContactsDataDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // The list is written as a JSON array under phoneNumbers, using the same list adapter that
        // reads it.
        writer.beginObject()
        writer.name("phoneNumbers")
        this.phoneNumbersAdapter.toJson(writer, value.phoneNumbers)
        writer.endObject()
    }

    /**
     * Returns the fixed text GeneratedJsonAdapter(FetchContactsDataDTO).
     */
    public override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(")
        append("FetchContactsDataDTO")
        append(')')
    }
}
