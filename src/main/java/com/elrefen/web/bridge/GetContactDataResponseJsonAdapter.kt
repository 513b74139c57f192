/*
 * Maps GetContactDataResponse to and from a JSON object through Moshi. fromJson reads names in any
 * order and sends the three text fields through one shared String adapter and address through a
 * ContactAddressDTO adapter. It skips names that are not in the options table. Since every field
 * is nullable, nothing is required: a missing or null key leaves that field null. toJson writes
 * all four names in the order of the options table.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class GetContactDataResponseJsonAdapter(
    moshi: Moshi
) : JsonAdapter<GetContactDataResponse>() {
    private val options: JsonReader.Options = JsonReader.Options.of("name", "phoneNumber", "email", "address")

    /**
     * Shared by name, phoneNumber and email, since all three are nullable strings.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "name")

    private val addressAdapter: JsonAdapter<ContactAddressDTO?> = moshi.adapter(ContactAddressDTO::class.java,
        emptySet(), "address")

    override fun toString(): String = "GeneratedJsonAdapter(GetContactDataResponse)"

    override fun fromJson(reader: JsonReader): GetContactDataResponse {
        var name: String? = null
        var phoneNumber: String? = null
        var email: String? = null
        var address: ContactAddressDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // If a key is repeated in the input, it is read again and the later value replaces
                // the earlier one.
                0 -> name = stringAdapter.fromJson(reader)
                1 -> phoneNumber = stringAdapter.fromJson(reader)
                2 -> email = stringAdapter.fromJson(reader)
                3 -> address = addressAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return GetContactDataResponse(
            name = name,
            phoneNumber = phoneNumber,
            email = email,
            address = address
        )
    }

    override fun toJson(writer: JsonWriter, value_: GetContactDataResponse?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Null properties are still passed to their adapters, so whether null keys appear in the
        // output depends on the writer's null-serialization setting.
        writer.beginObject()
        writer.name("name")
        stringAdapter.toJson(writer, value_.name)
        writer.name("phoneNumber")
        stringAdapter.toJson(writer, value_.phoneNumber)
        writer.name("email")
        stringAdapter.toJson(writer, value_.email)
        writer.name("address")
        addressAdapter.toJson(writer, value_.address)
        writer.endObject()
    }
}
