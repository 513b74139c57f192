/*
 * Converts MinuteCounterResponseDTO to and from a JSON object with required string keys msisdn and
 * accountUrl and a required counter object. fromJson reads each known key into a local nullable
 * slot and skips any other key, then builds the DTO only after the whole object is consumed.
 * toJson writes the three keys in a fixed order. One string adapter serves both string keys, and
 * the nested counter is read and written by Moshi's CounterDTO adapter.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class MinuteCounterResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<MinuteCounterResponseDTO>() {
    /**
     * Option indexes 0, 1 and 2 are the branch numbers in fromJson, so reordering these names
     * means reordering the branches too.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "accountUrl", "counter")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msisdn")
    private val counterAdapter: JsonAdapter<CounterDTO> = moshi.adapter(CounterDTO::class.java, emptySet(),
            "counter")

    override fun fromJson(reader: JsonReader): MinuteCounterResponseDTO? {
        var msisdn: String? = null
        var accountUrl: String? = null
        var counter: CounterDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // selectName consumes a matching name and returns its index. For an unknown key it
            // returns -1 and leaves the name unread, which is why the else branch skips both the
            // name and the value. A repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> {
                    msisdn = stringAdapter.fromJson(reader)
                    if (msisdn == null) {
                        throw Util.unexpectedNull("msisdn", "msisdn", reader)
                    }
                }
                1 -> {
                    accountUrl = stringAdapter.fromJson(reader)
                    if (accountUrl == null) {
                        throw Util.unexpectedNull("accountUrl", "accountUrl", reader)
                    }
                }
                2 -> {
                    counter = counterAdapter.fromJson(reader)
                    if (counter == null) {
                        throw Util.unexpectedNull("counter", "counter", reader)
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return MinuteCounterResponseDTO(
                msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
                accountUrl ?: throw Util.missingProperty("accountUrl", "accountUrl", reader),
                counter ?: throw Util.missingProperty("counter", "counter", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: MinuteCounterResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msisdn")
        stringAdapter.toJson(writer, value.msisdn)
        writer.name("accountUrl")
        stringAdapter.toJson(writer, value.accountUrl)
        writer.name("counter")
        counterAdapter.toJson(writer, value.counter)
        writer.endObject()
    }

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("MinuteCounterResponseDTO").append(')')
    }
}
