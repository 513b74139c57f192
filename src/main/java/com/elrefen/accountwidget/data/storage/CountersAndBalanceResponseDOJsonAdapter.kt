/*
 * Converts CountersAndBalanceResponseDO to and from JSON with Moshi, handing each field to a child
 * adapter that is fetched once from the Moshi instance when the adapter is built. fromJson matches
 * each key against the options table and collects the values into local nullable variables. It
 * builds the object only after the JSON object is closed, and fails if lastUpdated, msisdn or
 * accountUrl is missing or null. The five nested responses are optional and stay null when absent.
 * toJson writes all eight keys in a fixed order and requires a non-null value.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ClientEventSerializer

class CountersAndBalanceResponseDOJsonAdapter(moshi: Moshi) : JsonAdapter<CountersAndBalanceResponseDO>() {
    /**
     * The position of each name here is the index selectName returns, so the when branches in
     * fromJson depend on this order; inserting or reordering a name shifts every later branch.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastUpdated", "msisdn", "accountUrl", "extraChargesResponse",
        "balanceResponse", "dataCounterResponse", "minuteCounterResponse",
        "latestInvoiceResponse"
    )

    private val longAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java, emptySet(), "lastUpdated")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "msisdn")

    private val nullableExtraChargesDOAdapter: JsonAdapter<ExtraChargesDO> =
        moshi.adapter(ExtraChargesDO::class.java, emptySet(), "extraChargesResponse")

    private val nullablePrepayBalanceDOAdapter: JsonAdapter<PrepayBalanceDO> =
        moshi.adapter(PrepayBalanceDO::class.java, emptySet(), "balanceResponse")

    /**
     * Also serves minuteCounterResponse, since both counter fields share the CounterDO type.
     */
    private val nullableCounterDOAdapter: JsonAdapter<CounterDO> =
        moshi.adapter(CounterDO::class.java, emptySet(), "dataCounterResponse")

    private val nullableLatestInvoiceDOAdapter: JsonAdapter<LatestInvoiceDO> =
        moshi.adapter(LatestInvoiceDO::class.java, emptySet(), "latestInvoiceResponse")

    override fun toString(): String = ClientEventSerializer.concatWithCapacity(50, "GeneratedJsonAdapter(CountersAndBalanceResponseDO)")

    override fun fromJson(reader: JsonReader): CountersAndBalanceResponseDO? {
        var lastUpdated: Long? = null
        var msisdn: String? = null
        var accountUrl: String? = null
        var extraChargesResponse: ExtraChargesDO? = null
        var balanceResponse: PrepayBalanceDO? = null
        var dataCounterResponse: CounterDO? = null
        var minuteCounterResponse: CounterDO? = null
        var latestInvoiceResponse: LatestInvoiceDO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A key repeated in the input is read again, and its later value overwrites the
            // earlier one.
            when (reader.selectName(options)) {
                // Required fields: a JSON null here fails at once with unexpectedNull, while an
                // absent key is only caught after the loop.
                0 ->
                    lastUpdated = longAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("lastUpdated", "lastUpdated", reader)
                1 ->
                    msisdn = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("msisdn", "msisdn", reader)
                2 ->
                    accountUrl = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("accountUrl", "accountUrl", reader)
                // Optional sections keep whatever the nested adapter returns, including null, with
                // no check.
                3 -> extraChargesResponse = nullableExtraChargesDOAdapter.fromJson(reader)
                4 -> balanceResponse = nullablePrepayBalanceDOAdapter.fromJson(reader)
                5 -> dataCounterResponse = nullableCounterDOAdapter.fromJson(reader)
                6 -> minuteCounterResponse = nullableCounterDOAdapter.fromJson(reader)
                7 -> latestInvoiceResponse = nullableLatestInvoiceDOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A required field still null here never appeared in the input, so missingProperty is
        // thrown; for example, input holding only msisdn and accountUrl fails on lastUpdated
        // first.
        return CountersAndBalanceResponseDO(
            lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated", reader),
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
            accountUrl = accountUrl ?: throw Util.missingProperty("accountUrl", "accountUrl", reader),
            extraChargesResponse = extraChargesResponse,
            balanceResponse = balanceResponse,
            dataCounterResponse = dataCounterResponse,
            minuteCounterResponse = minuteCounterResponse,
            latestInvoiceResponse = latestInvoiceResponse
        )
    }

    override fun toJson(writer: JsonWriter, value_: CountersAndBalanceResponseDO?) {
        // Nulls are not accepted; callers that need to write a null must use the nullSafe()
        // wrapper named in the message.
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
        writer.name("extraChargesResponse")
        nullableExtraChargesDOAdapter.toJson(writer, value_.extraChargesResponse)
        writer.name("balanceResponse")
        nullablePrepayBalanceDOAdapter.toJson(writer, value_.balanceResponse)
        writer.name("dataCounterResponse")
        nullableCounterDOAdapter.toJson(writer, value_.dataCounterResponse)
        writer.name("minuteCounterResponse")
        nullableCounterDOAdapter.toJson(writer, value_.minuteCounterResponse)
        writer.name("latestInvoiceResponse")
        nullableLatestInvoiceDOAdapter.toJson(writer, value_.latestInvoiceResponse)
        writer.endObject()
    }
}
