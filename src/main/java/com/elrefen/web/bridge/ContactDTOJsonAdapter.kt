/*
 * Converts ContactDTO to and from a JSON object with five string fields, of which only phoneNumber
 * must be present and non-null. fromJson walks the object's keys and matches each against options.
 * It sends each value through one of two string adapters, then builds the DTO once the object
 * closes. toJson writes the five fields back in the same order, chaining each write on the same
 * writer through apply.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ContactDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ContactDTO>() {
    /**
     * The key order fixes the indices that selectName returns, from 0 for firstName to 4 for
     * phoneNumber, and the when branches in fromJson rely on that order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("firstName", "middleName", "lastName",
        "encodedAvatar", "phoneNumber")
    /**
     * Shared by the four name and avatar fields, whose null results are stored without any check.
     */
    private val nullableStringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "firstName")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "phoneNumber")

    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("ContactDTO").append(')')
    }

    override fun fromJson(reader: JsonReader): ContactDTO {
        var firstName: String? = null
        var middleName: String? = null
        var lastName: String? = null
        var encodedAvatar: String? = null
        var phoneNumber: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, so {"firstName":"A","firstName":"B"}
            // yields firstName B; unknown keys come back as -1.
            when (reader.selectName(options)) {
                0 -> {
                    firstName = nullableStringAdapter.fromJson(reader)
                }
                1 -> {
                    middleName = nullableStringAdapter.fromJson(reader)
                }
                2 -> {
                    lastName = nullableStringAdapter.fromJson(reader)
                }
                3 -> {
                    encodedAvatar = nullableStringAdapter.fromJson(reader)
                }
                4 -> {
                    // An explicit JSON null for phoneNumber fails here at once, while an absent
                    // key fails only when the DTO is built after the loop.
                    phoneNumber = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("phoneNumber",
                    "phoneNumber", reader)
                }
                -1 -> {
                    // Both calls are needed to move past an unknown key together with its whole
                    // value, nested objects included, so the next hasNext sees the following name.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ContactDTO(
            firstName = firstName,
            middleName = middleName,
            lastName = lastName,
            encodedAvatar = encodedAvatar,
            phoneNumber = phoneNumber ?: throw Util.missingProperty("phoneNumber", "phoneNumber", reader),
        )
    }

    override fun toJson(writer: JsonWriter, value: ContactDTO?) {
        // Null input is refused here; writing a null contact needs this adapter wrapped with
        // nullSafe().
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer
            .beginObject()
            .name("firstName")
            .apply {
                nullableStringAdapter.toJson(this, value.firstName)
            }
            .name("middleName")
            .apply {
                nullableStringAdapter.toJson(this, value.middleName)
            }
            .name("lastName")
            .apply {
                nullableStringAdapter.toJson(this, value.lastName)
            }
            .name("encodedAvatar")
            .apply {
                nullableStringAdapter.toJson(this, value.encodedAvatar)
            }
            .name("phoneNumber")
            .apply {
                stringAdapter.toJson(this, value.phoneNumber)
            }
            .endObject()
    }
}
