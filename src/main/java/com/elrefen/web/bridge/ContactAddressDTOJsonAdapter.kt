/*
 * Maps ContactAddressDTO to and from a JSON object with four optional string keys. Every field is
 * nullable and has no default, so fromJson never rejects a missing or null key: anything not read
 * stays null, and unknown keys are skipped. toJson writes the four keys in a fixed order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class ContactAddressDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactAddressDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("street", "city", "country",
        "postalCode")

    /**
     * A single nullable string adapter is reused for all four fields.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java,
        emptySet(), "street")

    /**
     * Capacity 39 is 21 + 17 + 1, the exact length of the text.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("ContactAddressDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ContactAddressDTO {
        var street: String? = null
        var city: String? = null
        var country: String? = null
        var postalCode: String? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Indices 0 to 3 follow the key order given to options.
            when (reader.selectName(options)) {
                0 -> street = nullableStringAdapter.fromJson(reader)
                1 -> city = nullableStringAdapter.fromJson(reader)
                2 -> country = nullableStringAdapter.fromJson(reader)
                3 -> postalCode = nullableStringAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, ignore it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return ContactAddressDTO(
            street = street,
            city = city,
            country = country,
            postalCode = postalCode,
        )
    }

    override fun toJson(writer: JsonWriter, value_: ContactAddressDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("street")
        // Null parts also go through the adapter; whether their keys are emitted depends on the
        // writer's serializeNulls setting.
        nullableStringAdapter.toJson(writer, value_.street)
        writer.name("city")
        nullableStringAdapter.toJson(writer, value_.city)
        writer.name("country")
        nullableStringAdapter.toJson(writer, value_.country)
        writer.name("postalCode")
        nullableStringAdapter.toJson(writer, value_.postalCode)
        writer.endObject()
    }
}
