/*
 * Converts ExtraChargesDTO to and from a JSON object with the keys title, amount and billingDate,
 * passing each value to a Moshi adapter that is built once in the constructor. fromJson gathers
 * the fields into local nullable variables while it walks the object, then builds the DTO, so
 * required fields are checked only after the closing brace. toJson writes all three keys in a
 * fixed order.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ExtraChargesDTOJsonAdapter(moshi: Moshi) : JsonAdapter<ExtraChargesDTO>() {

    /**
     * selectName returns the index of a key in this list: title is 0, amount is 1 and billingDate
     * is 2. Reordering these strings means reordering the when branches to match.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount", "billingDate")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")

    private val amountDTOAdapter: JsonAdapter<AmountDTO> = moshi.adapter(AmountDTO::class.java, emptySet(), "amount")

    private val billingDateDTOAdapter: JsonAdapter<BillingDateDTO> = moshi.adapter(BillingDateDTO::class.java, emptySet(), "billingDate")

    override fun fromJson(reader: JsonReader): ExtraChargesDTO {
        var title: String? = null
        var amount: AmountDTO? = null
        var billingDate: BillingDateDTO? = null

        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may arrive in any order, and a repeated key overwrites the earlier value. A key
            // that is not in options gives -1 and is skipped along with its value, so
            // {"title":"T","amount":{},"x":1} ends with billingDate null.
            when (reader.selectName(options)) {
                0 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title", reader)
                1 -> amount = amountDTOAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount", "amount", reader)
                // billingDate is optional: an explicit null and a missing key both leave it null.
                // A later null also replaces an earlier object.
                2 -> billingDate = billingDateDTOAdapter.fromJson(reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()

        return ExtraChargesDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader),
            billingDate = billingDate
        )
    }

    override fun toJson(writer: JsonWriter, value: ExtraChargesDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("amount")
        amountDTOAdapter.toJson(writer, value.amount)
        writer.name("billingDate")
        billingDateDTOAdapter.toJson(writer, value.billingDate)
        writer.endObject()
    }

    override fun toString(): String {
        return buildString(capacity = 37) {
            append("GeneratedJsonAdapter(")
            append("ExtraChargesDTO")
            append(')')
        }
    }
}
