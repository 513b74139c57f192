/*
 * Converts SupportChatTypingStatusDTO to and from a JSON object whose single required status key
 * is read and written by the TypingStatusDTO adapter from the Moshi instance. Other keys are
 * skipped, and a null or missing status throws.
 */
package com.elrefen.messenger.appevent

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class SupportChatTypingStatusDTOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<SupportChatTypingStatusDTO>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("status")

    private val statusAdapter: JsonAdapter<TypingStatusDTO> =
        moshi.adapter(
            TypingStatusDTO::class.java,
            emptySet(), "status"
        )

    override fun fromJson(reader: JsonReader): SupportChatTypingStatusDTO {
        var status: TypingStatusDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // A JSON null status throws unexpectedNull. With duplicate status keys, the last
                // one is kept.
                0 -> status = statusAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("status", "status", reader)

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // An object lacking status, such as {}, throws missingProperty rather than returning a
        // DTO.
        return SupportChatTypingStatusDTO(
            status =
            status ?: throw Util.missingProperty("status", "status", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: SupportChatTypingStatusDTO?) {
        // Writing null is refused here. Only a non-null DTO produces an object containing its
        // status.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("status")
        statusAdapter.toJson(writer, value_.status)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(SupportChatTypingStatusDTO)"
    }
}
