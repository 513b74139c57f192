/*
 * Converts SupportChatMarkAsReadDTO to and from a JSON object with one required string key, date,
 * which is kept exactly as read with no parsing. Every other key is skipped.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportChatMarkAsReadDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportChatMarkAsReadDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("date")

    private val dateAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(), "date"
        )

    override fun fromJson(reader: JsonReader): SupportChatMarkAsReadDTO {
        var date: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A null date is rejected here. A repeated date key overwrites the earlier one.
                0 -> date = dateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("date", "date", reader)

                -1 -> {
                    // Name and value are both skipped so that the next hasNext check sees the
                    // following key.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object with no date key, such as {}, ends in missingProperty.
        return SupportChatMarkAsReadDTO(
            date =
            date ?: throw Util.missingProperty("date", "date", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportChatMarkAsReadDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("date")
        // date is non-null, so the string adapter always receives a value to write.
        dateAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SupportChatMarkAsReadDTO)"
    }
}
