/*
 * Reads and writes PrepayBalanceResponseDTO as a JSON object with required msisdn and accountUrl
 * strings and a required balance object, which Moshi's PrepayBalanceDTO adapter handles. fromJson
 * fills a local slot for each key in whatever order the keys arrive, skips unknown keys and lets a
 * repeated key overwrite the earlier value. It builds the DTO only after endObject. toJson writes
 * the three keys in a fixed order.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrepayBalanceResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PrepayBalanceResponseDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("msisdn", "accountUrl", "balance")
    /**
     * This adapter is shared by msisdn and accountUrl, so any change to how one of these string
     * fields is read affects both.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msisdn")
    private val balanceAdapter: JsonAdapter<PrepayBalanceDTO> = moshi.adapter(PrepayBalanceDTO::class.java, emptySet(),
            "balance")

    override fun fromJson(reader: JsonReader): PrepayBalanceResponseDTO? {
        var msisdn: String? = null
        var accountUrl: String? = null
        var balance: PrepayBalanceDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes follow the order of names in options: 0 is msisdn, 1 is accountUrl and 2 is
            // balance. An index of -1 means an unmatched name that selectName has not consumed.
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
                    balance = balanceAdapter.fromJson(reader)
                    if (balance == null) {
                        throw Util.unexpectedNull("balance", "balance", reader)
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each elvis throw fires only when a key never appeared, because explicit JSON nulls were
        // already rejected inside the loop.
        return PrepayBalanceResponseDTO(
                msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
                accountUrl ?: throw Util.missingProperty("accountUrl", "accountUrl", reader),
                balance ?: throw Util.missingProperty("balance", "balance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PrepayBalanceResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("msisdn")
        stringAdapter.toJson(writer, value.msisdn)
        writer.name("accountUrl")
        stringAdapter.toJson(writer, value.accountUrl)
        writer.name("balance")
        balanceAdapter.toJson(writer, value.balance)
        writer.endObject()
    }

    /**
     * Capacity 46 is the exact result length: 21 + 24 + 1.
     */
    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("PrepayBalanceResponseDTO").append(')')
    }
}
