/*
 * Converts ServiceCommsSettingDTO to and from a JSON object with the keys receiveServiceComms and
 * timestamp. Reading loops over names, uses Moshi's Boolean and Long adapters for known keys and
 * skips the rest. The flag is mandatory. timestamp is a SettingData property outside the
 * constructor, so it is applied after construction. Writing emits both keys.
 */
package com.elrefen.messenger.settings.data.api.domain

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ServiceCommsSettingDTOJsonAdapter(moshi: Moshi) :
    JsonAdapter<ServiceCommsSettingDTO>() {
    /**
     * selectName returns each name's position in this list, which must match branches 0 and 1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "receiveServiceComms",
        "timestamp"
    )

    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(
        Boolean::class.java, emptySet(), "receiveServiceCommsByDefault")

    private val longAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.java, emptySet(), "timestamp")

    public override fun fromJson(reader: JsonReader): ServiceCommsSettingDTO {
        var receiveServiceCommsByDefault: Boolean? = null
        var timestamp: Long? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    receiveServiceCommsByDefault = this.booleanAdapter.fromJson(reader)
                    // Catches {"receiveServiceComms":null}; a missing key instead reaches the
                    // missingProperty check below.
                    if (receiveServiceCommsByDefault == null) {
                        throw Util.unexpectedNull("receiveServiceCommsByDefault",
                                "receiveServiceComms", reader)
                    }
                }

                1 -> {
                    timestamp = this.longAdapter.fromJson(reader)
                    // A null timestamp value is rejected the same way, while a missing timestamp
                    // is allowed.
                    if (timestamp == null) {
                        throw Util.unexpectedNull("timestamp", "timestamp", reader)
                    }
                }

                -1 -> {
                    // Names outside the options list give -1; both the name and the value must be
                    // consumed to keep the reader in step.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        if (receiveServiceCommsByDefault == null) {
            throw Util.missingProperty("receiveServiceCommsByDefault", "receiveServiceComms",
                    reader)
        }
        // Only the flag goes through the constructor, so it must be non-null by this point.
        val fastPassResult = ServiceCommsSettingDTO(
            receiveServiceCommsByDefault = receiveServiceCommsByDefault
        )
        timestamp?.let { fastPassResult.timestamp = it }
        return fastPassResult
    }

    public override fun toJson(writer: JsonWriter, value_: ServiceCommsSettingDTO?) {
        if (value_ == null) {
            throw NullPointerException(
                "value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("receiveServiceComms")
        this.booleanAdapter.toJson(writer, value_.receiveServiceCommsByDefault)
        writer.name("timestamp")
        this.longAdapter.toJson(writer, value_.timestamp)
        writer.endObject()
    }

    public override fun toString(): String = buildString {
        append("GeneratedJsonAdapter(").append("ServiceCommsSettingDTO").append(')')
    }
}
