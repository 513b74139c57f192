/*
 * Reads and writes PrepayBalanceDTO as a JSON object with a required string title and a required
 * amount object, which Moshi's AmountDTO adapter handles. Unknown keys are skipped, key order in
 * the input does not matter, and a repeated key keeps its last value.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrepayBalanceDTOJsonAdapter(moshi: Moshi) : JsonAdapter<PrepayBalanceDTO>() {
    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "title")
    private val amountAdapter: JsonAdapter<AmountDTO> = moshi.adapter(AmountDTO::class.java, emptySet(), "amount")

    override fun fromJson(reader: JsonReader): PrepayBalanceDTO? {
        var title: String? = null
        var amount: AmountDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    // A JSON null for a required field fails at once through unexpectedNull, which
                    // reports the reader's path, instead of reaching the missing-key check.
                    if (title == null) {
                        throw Util.unexpectedNull("title", "title", reader)
                    }
                }
                1 -> {
                    amount = amountAdapter.fromJson(reader)
                    if (amount == null) {
                        throw Util.unexpectedNull("amount", "amount", reader)
                    }
                }
                else -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Missing keys are detected only here, after endObject, so the whole object has been
        // consumed before missingProperty is thrown.
        return PrepayBalanceDTO(
                title ?: throw Util.missingProperty("title", "title", reader),
                amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: PrepayBalanceDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.endObject()
    }

    /**
     * The capacity 38 is the exact length: 21 for the prefix, 16 for the class name and 1 for the
     * closing parenthesis.
     */
    override fun toString(): String = buildString(38) {
        append("GeneratedJsonAdapter(").append("PrepayBalanceDTO").append(')')
    }
}
