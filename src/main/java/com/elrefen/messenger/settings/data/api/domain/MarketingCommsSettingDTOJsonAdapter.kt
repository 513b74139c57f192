/*
 * Reads and writes MarketingCommsSettingDTO as a JSON object with the keys receiveMarketingComms
 * and timestamp. fromJson walks each name, passes values to Moshi's Boolean and Long adapters and
 * skips unknown names. It then requires the flag and sets timestamp afterwards, because timestamp
 * is not a constructor parameter. toJson writes both keys in a fixed order.
 */
package com.elrefen.messenger.settings.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MarketingCommsSettingDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<MarketingCommsSettingDTO>() {
    /**
     * selectName returns the index into this list, so the order here must match the 0 and 1
     * branches below.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "receiveMarketingComms",
        "timestamp"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "receiveMarketingCommsByDefault")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java, emptySet(), "timestamp")

    public override fun fromJson(reader: JsonReader): MarketingCommsSettingDTO {
        var receiveMarketingCommsByDefault: Boolean? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    receiveMarketingCommsByDefault = this.booleanAdapter.fromJson(reader)
                    // An explicit JSON null for the flag is rejected here, unlike an absent key,
                    // which is caught after the loop.
                    if (receiveMarketingCommsByDefault == null) {
                        throw Util.unexpectedNull(
                            "receiveMarketingCommsByDefault",
                            "receiveMarketingComms",
                            reader
                        )
                    }
                }

                1 -> {
                    timestamp = this.longAdapter.fromJson(reader)
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }

                -1 -> {
                    // Unknown names, such as "extra" in {"receiveMarketingComms":true,"extra":1},
                    // are skipped together with their value.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"timestamp":5} leaves the flag null and fails here.
        if (receiveMarketingCommsByDefault == null) {
            throw Util.missingProperty(
                "receiveMarketingCommsByDefault",
                "receiveMarketingComms",
                reader
            )
        }
        val fastPassResult = MarketingCommsSettingDTO(
            receiveMarketingCommsByDefault = receiveMarketingCommsByDefault
        )
        // Without a timestamp key, the inherited default is kept.
        timestamp?.let { fastPassResult.timestamp = it }
        return fastPassResult
    }

    public override fun toJson(writer: JsonWriter, value_: MarketingCommsSettingDTO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiveMarketingComms")
        this.booleanAdapter.toJson(writer, value_.receiveMarketingCommsByDefault)
        writer.name("timestamp")
        // timestamp is written every time, whether it was read from JSON or left at its default.
        this.longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("MarketingCommsSettingDTO").append(')')
    }
}
