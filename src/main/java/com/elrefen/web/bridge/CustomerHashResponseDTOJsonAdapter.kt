/*
 * Converts CustomerHashResponseDTO to and from a one-key JSON object. Here hash is nullable, so an
 * absent "hash" key and a JSON null both leave it null without error, and unknown keys are
 * skipped. On output a null hash goes through the writer's nullValue, which drops the key unless
 * the writer serializes nulls.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

internal class CustomerHashResponseDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CustomerHashResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("hash")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, setOf(), "hash")

    public override fun fromJson(reader: JsonReader): CustomerHashResponseDTO {
        var hash: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // There is no null check here, so a later "hash":null overwrites an earlier
                // string.
                0 -> hash = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For {} this builds CustomerHashResponseDTO(hash = null) rather than throwing.
        return CustomerHashResponseDTO(
            hash = hash
        )
    }

    public override fun toJson(writer: JsonWriter, value: CustomerHashResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("hash")
        stringAdapter.toJson(writer, value.hash)
        writer.endObject()
    }

    /**
     * Capacity 45 matches the length of the appended text.
     */
    public override fun toString(): String = buildString(45) {
        append("GeneratedJsonAdapter(CustomerHashResponseDTO)")
    }
}
