/*
 * Converts BirthdayDTO to and from a JSON object with the keys "birthday", "isReadOnly" and
 * "isValid", handing each value to an adapter obtained from the given Moshi instance. Reading
 * fills three locals by key and then builds the DTO, while writing emits all three keys in a fixed
 * order.
 */
package com.elrefen.personaldata.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi


class BirthdayDTOJsonAdapter(moshi: Moshi) : JsonAdapter<BirthdayDTO>() {

    /**
     * The indices 0, 1 and 2 of these names match the branches in fromJson, so reordering them
     * would route values into the wrong fields.
     */
    private val _names = JsonReader.Options.of("birthday", "isReadOnly", "isValid")

    private val _stringNane = moshi.adapter<String>(String::class.java, emptySet(), "date")

    /**
     * This single boxed-Boolean adapter serves both isReadOnly and isValid.
     */
    private val _nullableBooleanNane = moshi.adapter<Boolean?>(Boolean::class.javaObjectType, emptySet(), "isReadOnly")


    override fun fromJson(reader: JsonReader): BirthdayDTO? {
        // An absent key leaves its local null, which reaches the DTO as null, and a repeated key
        // keeps its last value.
        var birthday: String? = null
        var isReadOnly: Boolean? = null
        var isValid: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(_names)) {
                0 -> birthday = _stringNane.fromJson(reader)
                1 -> isReadOnly = _nullableBooleanNane.fromJson(reader)
                2 -> isValid = _nullableBooleanNane.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return BirthdayDTO(
                date = birthday,
                isReadOnly = isReadOnly,
                isValid = isValid
        )
    }

    override fun toJson(writer: JsonWriter, value_: BirthdayDTO?): Unit {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("birthday")
        // The DTO's date property is written under the key "birthday", the same key fromJson reads
        // into date.
        _stringNane.toJson(writer, value_.date)
        writer.name("isReadOnly")
        _nullableBooleanNane.toJson(writer, value_.isReadOnly)
        writer.name("isValid")
        _nullableBooleanNane.toJson(writer, value_.isValid)
        writer.endObject()
    }

    override fun toString(): String = buildString(33) {
                append("GeneratedJsonAdapter(").append("BirthdayDTO").append(')')
            }
}
