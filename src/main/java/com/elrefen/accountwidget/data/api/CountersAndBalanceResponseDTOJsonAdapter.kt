/*
 * Converts CountersAndBalanceResponseDTO to and from JSON with Moshi's streaming reader and
 * writer. The constructor resolves one nested adapter per field type once, and fromJson and toJson
 * reuse them on every call; both counter fields share a single CounterDTO adapter. Reading
 * collects fields into local variables in whatever order the keys arrive and skips unknown keys.
 * It builds the object only after the closing brace, once the two required strings are known to be
 * present. Writing emits the seven keys in a fixed order that matches the constructor's
 * parameters.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CountersAndBalanceResponseDTOJsonAdapter(moshi: Moshi) : JsonAdapter<CountersAndBalanceResponseDTO>() {
    private val extraChargesAdapter: JsonAdapter<ExtraChargesDTO>
    private val balanceAdapter: JsonAdapter<PrepayBalanceDTO>
    private val counterAdapter: JsonAdapter<CounterDTO>
    private val latestInvoiceAdapter: JsonAdapter<LatestInvoiceDTO>
    private val options: JsonReader.Options
    private val stringAdapter: JsonAdapter<String>

    init {
        // The position of each name here is the index selectName returns, so the when branches in
        // fromJson must follow this order; for example "dataCounterResponse" matches 4.
        this.options = JsonReader.Options.of("msisdn", "accountUrl", "extraChargesResponse", "balanceResponse", "dataCounterResponse", "minuteCounterResponse", "latestInvoiceResponse")
        this.stringAdapter = moshi.adapter(String::class.java, emptySet(), "msisdn")
        this.extraChargesAdapter = moshi.adapter(ExtraChargesDTO::class.java, emptySet(), "extraChargesResponse")
        this.balanceAdapter = moshi.adapter(PrepayBalanceDTO::class.java, emptySet(), "balanceResponse")
        // Also used for minuteCounterResponse, since both counters have the same type.
        this.counterAdapter = moshi.adapter(CounterDTO::class.java, emptySet(), "dataCounterResponse")
        this.latestInvoiceAdapter = moshi.adapter(LatestInvoiceDTO::class.java, emptySet(), "latestInvoiceResponse")
    }

    override fun fromJson(reader: JsonReader): CountersAndBalanceResponseDTO {
        reader.beginObject()
        var latestInvoiceResponse: LatestInvoiceDTO? = null
        var minuteCounterResponse: CounterDTO? = null
        var balanceResponse: PrepayBalanceDTO? = null
        var extraChargesResponse: ExtraChargesDTO? = null
        var msisdn: String? = null
        var accountUrl: String? = null
        var dataCounterResponse: CounterDTO? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    // Keys not listed in options are discarded along with their values, so extra
                    // server fields do not break parsing.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    msisdn = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null for a required field fails at once, while a key that
                    // is absent entirely is caught only after the loop.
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
                // Optional sections accept null; if a key appears twice, the later value replaces
                // the earlier one.
                2 -> extraChargesResponse = this.extraChargesAdapter.fromJson(reader)
                3 -> balanceResponse = this.balanceAdapter.fromJson(reader)
                4 -> dataCounterResponse = this.counterAdapter.fromJson(reader)
                5 -> minuteCounterResponse = this.counterAdapter.fromJson(reader)
                6 -> latestInvoiceResponse = this.latestInvoiceAdapter.fromJson(reader)
                else -> {
                }
            }
        }
        reader.endObject()
        // msisdn is checked first, so when both required fields are missing the error names
        // msisdn.
        if (msisdn == null) {
            throw Util.missingProperty("msisdn", "msisdn", reader)
        } else if (accountUrl == null) {
            throw Util.missingProperty("accountUrl", "accountUrl", reader)
        } else {
            return CountersAndBalanceResponseDTO(msisdn, accountUrl, extraChargesResponse, balanceResponse, dataCounterResponse, minuteCounterResponse, latestInvoiceResponse)
        }
    }

    override fun toJson(writer: JsonWriter, value: CountersAndBalanceResponseDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        // Each name is written before its value because JsonWriter needs a name before every value
        // inside an object.
        writer.name("msisdn")
        this.stringAdapter.toJson(writer, value.msisdn)
        writer.name("accountUrl")
        this.stringAdapter.toJson(writer, value.accountUrl)
        writer.name("extraChargesResponse")
        this.extraChargesAdapter.toJson(writer, value.extraChargesResponse)
        writer.name("balanceResponse")
        this.balanceAdapter.toJson(writer, value.balanceResponse)
        writer.name("dataCounterResponse")
        this.counterAdapter.toJson(writer, value.dataCounterResponse)
        writer.name("minuteCounterResponse")
        this.counterAdapter.toJson(writer, value.minuteCounterResponse)
        writer.name("latestInvoiceResponse")
        this.latestInvoiceAdapter.toJson(writer, value.latestInvoiceResponse)
        writer.endObject()
    }

    override fun toString(): String {
        // The capacity 51 is the exact length of the result: 21 characters of prefix, 29 of class
        // name and the closing parenthesis.
        return buildString(51) { append("GeneratedJsonAdapter(").append("CountersAndBalanceResponseDTO").append(')') }
    }
}
