/*
 * Reads and writes DataCounterResponseDO as a JSON object through Moshi, reusing one Long, one
 * String and one CounterDO adapter obtained at construction. Unlike the combined counters adapter,
 * all four of its fields are required. fromJson rejects both explicit nulls and absent keys before
 * constructing the object, and toJson writes all four keys.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ClientEventSerializer

class DataCounterResponseDOJsonAdapter(moshi: Moshi) : JsonAdapter<DataCounterResponseDO>() {
    /**
     * selectName returns the index of a matched name in this list, and branches 0 to 3 in fromJson
     * rely on that.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("lastUpdated", "msisdn", "accountUrl", "counter")

    private val longAdapter: JsonAdapter<Long> =
        moshi.adapter(Long::class.java, emptySet(), "lastUpdated")

    /**
     * Serves both msisdn and accountUrl.
     */
    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "msisdn")

    private val counterDOAdapter: JsonAdapter<CounterDO> =
        moshi.adapter(CounterDO::class.java, emptySet(), "counter")

    override fun toString(): String =
        ClientEventSerializer.concatWithCapacity(43, "GeneratedJsonAdapter(DataCounterResponseDO)")

    override fun fromJson(reader: JsonReader): DataCounterResponseDO? {
        var lastUpdated: Long? = null
        var msisdn: String? = null
        var accountUrl: String? = null
        var counter: CounterDO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    lastUpdated = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
                1 ->
                    msisdn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
                2 ->
                    accountUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountUrl", "accountUrl", reader)
                // The counter is mandatory here: a null counter fails immediately, so a
                // DataCounterResponseDO never holds a null counter.
                3 ->
                    counter = counterDOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("counter", "counter", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // Unknown keys are skipped, name and value together, so extra fields in the
                    // input do not break reading.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A field still null here means its key never appeared; the checks run in declaration
        // order, so the first missing field is the one reported.
        return DataCounterResponseDO(
            lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
            accountUrl = accountUrl ?: throw Util.missingProperty("accountUrl", "accountUrl", reader),
            counter = counter ?: throw Util.missingProperty("counter", "counter", reader)
        )
    }

    /**
     * Rejects a null value outright instead of writing a JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: DataCounterResponseDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastUpdated")
        longAdapter.toJson(writer, value_.lastUpdated)
        writer.name("msisdn")
        stringAdapter.toJson(writer, value_.msisdn)
        writer.name("accountUrl")
        stringAdapter.toJson(writer, value_.accountUrl)
        writer.name("counter")
        counterDOAdapter.toJson(writer, value_.counter)
        writer.endObject()
    }
}
