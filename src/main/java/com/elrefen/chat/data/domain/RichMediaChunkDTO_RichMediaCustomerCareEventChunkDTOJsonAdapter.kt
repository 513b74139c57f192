/*
 * Maps a JSON object with the optional keys "p" and "ts" to a RichMediaCustomerCareEventChunkDTO
 * and back through Moshi. Unlike the required-field adapters, neither value is checked, so an
 * empty object {} yields a chunk whose text and timestamp are both null.
 */
package com.elrefen.chat.data.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.elrefen.chat.data.domain.RichMediaChunkDTO.RichMediaCustomerCareEventChunkDTO

class RichMediaChunkDTO_RichMediaCustomerCareEventChunkDTOJsonAdapter(moshi: Moshi) : JsonAdapter<RichMediaCustomerCareEventChunkDTO>() {

    private val options: Options = Options.of("p", "ts")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "plainText")

    /**
     * Using the boxed Long type rather than the primitive lets a JSON null for "ts" come back as
     * null instead of failing.
     */
    private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType, emptySet(), "timestamp")

    override fun fromJson(reader: JsonReader): RichMediaCustomerCareEventChunkDTO {
        reader.beginObject()
        var plainText: String? = null
        var timestamp: Long? = null
        while (reader.hasNext()) {
            // Unknown keys return -1 and are skipped with their value. If "p" or "ts" is repeated,
            // the last value wins.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> plainText = stringAdapter.fromJson(reader)
                1 -> timestamp = longAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        return RichMediaCustomerCareEventChunkDTO(plainText, timestamp)
    }

    override fun toJson(writer: JsonWriter, value: RichMediaCustomerCareEventChunkDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Both keys are always named. Whether null values appear as JSON null or are dropped
        // depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("p")
        stringAdapter.toJson(writer, value.plainText)
        writer.name("ts")
        longAdapter.toJson(writer, value.timestamp)
        writer.endObject()
    }

    override fun toString(): String = "GeneratedJsonAdapter(RichMediaChunkDTO.RichMediaCustomerCareEventChunkDTO)"
}
