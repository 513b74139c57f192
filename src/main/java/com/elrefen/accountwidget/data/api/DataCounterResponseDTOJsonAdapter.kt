/*
 * Converts DataCounterResponseDTO to and from JSON with Moshi. It reuses one string adapter for
 * both text fields and a CounterDTO adapter obtained once in the constructor. Every field here is
 * required: fromJson rejects an explicit null as soon as it is read, and rejects a missing key
 * after the object ends.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class DataCounterResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<DataCounterResponseDTO>() {
    private val counterAdapter: JsonAdapter<CounterDTO>
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    init {
        // The order of these names fixes the indices 0, 1 and 2 handled by the when in fromJson.
        this.options = JsonReader.Options.of("msisdn", "accountUrl", "counter")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "msisdn")
        this.counterAdapter = moshi.adapter(CounterDTO::class.java, emptySet(), "counter")
    }

    override fun fromJson(reader: JsonReader): DataCounterResponseDTO {
        reader.beginObject()
        var counter: CounterDTO? = null
        var accountUrl: String? = null
        var msisdn: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Unknown keys are skipped, so extra fields from the server are ignored.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    msisdn = this.stringAdapter.fromJson(reader)
                    if (msisdn == null) {
                        throw Util.unexpectedNull("msisdn", "msisdn", reader)
                    }
                }
                1 -> {
                    accountUrl = this.stringAdapter.fromJson(reader)
                    if (accountUrl == null) {
                        throw Util.unexpectedNull("accountUrl", "accountUrl", reader)
                    }
                }
                2 -> {
                    counter = this.counterAdapter.fromJson(reader)
                    // counter is required too, so a JSON null here throws just as it does for the
                    // strings.
                    if (counter == null) {
                        throw Util.unexpectedNull("counter", "counter", reader)
                    }
                }
                else -> {
                }
            }
        }
        reader.endObject()
        // Checks run in field order, so when several keys are missing the error names the first of
        // msisdn, accountUrl and counter.
        if (msisdn == null) {
            throw Util.missingProperty("msisdn", "msisdn", reader)
        } else if (accountUrl == null) {
            throw Util.missingProperty("accountUrl", "accountUrl", reader)
        } else if (counter == null) {
            throw Util.missingProperty("counter", "counter", reader)
        } else {
            return DataCounterResponseDTO(msisdn, accountUrl, counter)
        }
    }

    override fun toJson(writer: JsonWriter, value: DataCounterResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Fields are written in the same order as options, and each name precedes its value as
        // JsonWriter requires.
        writer.beginObject()
        writer.name("msisdn")
        this.stringAdapter.toJson(writer, value.msisdn)
        writer.name("accountUrl")
        this.stringAdapter.toJson(writer, value.accountUrl)
        writer.name("counter")
        this.counterAdapter.toJson(writer, value.counter)
        writer.endObject()
    }

    override fun toString(): String {
        // 44 is the exact length: 21 prefix characters, 22 for the class name and one for the
        // parenthesis.
        return buildString(44) { append("GeneratedJsonAdapter(").append("DataCounterResponseDTO").append(')') }
    }
}
