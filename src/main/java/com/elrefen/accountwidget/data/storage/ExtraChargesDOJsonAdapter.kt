/*
 * Converts ExtraChargesDO to and from JSON with Moshi, requiring title and amount while letting
 * billingDate be absent or null. fromJson collects values by key index, then checks the required
 * pair after closing the object; toJson writes the three keys in declaration order.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import unnamed.ClientEventSerializer

class ExtraChargesDOJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraChargesDO>() {
    /**
     * Branch indexes 0, 1 and 2 in fromJson follow this order.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount", "billingDate")

    private val stringAdapter: JsonAdapter<String> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val amountDOAdapter: JsonAdapter<AmountDO> =
        moshi.adapter(AmountDO::class.java, emptySet(), "amount")

    /**
     * Declared with a nullable type because billingDate is optional on ExtraChargesDO.
     */
    private val nullableBillingDateDOAdapter: JsonAdapter<BillingDateDO?> =
        moshi.adapter(BillingDateDO::class.java, emptySet(), "billingDate")

    override fun toString(): String =
        ClientEventSerializer.concatWithCapacity(36, "GeneratedJsonAdapter(ExtraChargesDO)")

    override fun fromJson(reader: JsonReader): ExtraChargesDO? {
        var title: String? = null
        var amount: AmountDO? = null
        var billingDate: BillingDateDO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 ->
                    title = stringAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("title", "title", reader)
                1 ->
                    amount = amountDOAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("amount", "amount", reader)
                // No null check: a missing or null billingDate simply leaves the property null.
                2 -> billingDate = nullableBillingDateDOAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // title is checked before amount, so when both are missing the error names title.
        return ExtraChargesDO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            billingDate = billingDate
        )
    }

    /**
     * Like the other adapters, a null value throws instead of writing a JSON null; wrap the
     * adapter with nullSafe() for that.
     */
    override fun toJson(writer: JsonWriter, value_: ExtraChargesDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("amount")
        amountDOAdapter.toJson(writer, value_.amount)
        writer.name("billingDate")
        // The billing date is passed to its adapter even when it is null.
        nullableBillingDateDOAdapter.toJson(writer, value_.billingDate)
        writer.endObject()
    }
}
