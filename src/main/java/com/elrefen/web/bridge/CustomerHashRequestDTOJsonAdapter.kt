/*
 * Converts CustomerHashRequestDTO to and from a JSON object with one "hash" key, handing the
 * string itself to Moshi's String adapter. fromJson walks every name, keeps the last "hash" value,
 * skips other keys, and throws if hash is null or absent. toJson refuses a null DTO unless the
 * adapter is wrapped with nullSafe().
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CustomerHashRequestDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerHashRequestDTO>() {
    /**
     * selectName returns 0 for "hash" and -1 for any other name.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("hash")

    private val hashAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "hash")

    public override fun fromJson(reader: JsonReader): CustomerHashRequestDTO {
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null throws here at once, so a null never reaches the missing-key check
                // below.
                0 -> hash = hashAdapter.fromJson(reader)
                    ?: throw com.squareup.moshi.internal.Util.unexpectedNull("hash", "hash", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // skipValue follows skipName because the reader sits first on the name and
                    // only then on its value.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // With no hash key, e.g. {} or {"x":1}, hash is still null here and missingProperty
        // throws.
        return CustomerHashRequestDTO(
            hash = hash ?: throw com.squareup.moshi.internal.Util.missingProperty("hash", "hash",
                reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CustomerHashRequestDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        hashAdapter.toJson(writer, value.hash)
        writer.endObject()
    }

    /**
     * Capacity 44 equals the length of the appended text, so the builder never has to grow.
     */
    public override fun toString(): String = buildString(44) {
        append("GeneratedJsonAdapter(CustomerHashRequestDTO)")
    }
}
