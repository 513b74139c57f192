/*
 * Converts CounterDTO to and from JSON, handing the nested amount, progress and billing objects to
 * adapters obtained from the same Moshi instance. fromJson collects each known key into a local,
 * skips unknown keys and constructs the object after the closing brace. Only title is required, so
 * an object holding just a title yields a counter whose other six fields are null. toJson passes
 * all seven properties, nulls included, to their adapters in option order.
 */
package com.elrefen.accountwidget.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CounterDTOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<CounterDTO>() {
    /**
     * Indices 0 to 6 here drive the branches in fromJson, so both lists must change together.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title",
        "subtitle",
        "amount",
        "amountDescription",
        "textWhenNotAmount",
        "progressData",
        "billingDate",
    )

    private val titleAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "title",
    )

    /**
     * Shared by subtitle, amountDescription and textWhenNotAmount, which are all nullable strings;
     * titleAdapter stays separate because its type is non-null.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(),
        "subtitle",
    )

    /**
     * Nested objects are decoded by whatever adapter Moshi resolves for AmountDTO; an exception
     * thrown inside it is not caught and aborts the whole counter.
     */
    private val amountAdapter: JsonAdapter<AmountDTO?> = moshi.adapter(
        AmountDTO::class.java,
        emptySet(),
        "amount",
    )

    private val progressDataAdapter: JsonAdapter<ProgressDataDTO?> = moshi.adapter(
        ProgressDataDTO::class.java,
        emptySet(),
        "progressData",
    )

    private val billingDateAdapter: JsonAdapter<BillingDateDTO?> = moshi.adapter(
        BillingDateDTO::class.java,
        emptySet(),
        "billingDate",
    )

    override fun fromJson(reader: JsonReader): CounterDTO {
        var title: String? = null
        var subtitle: String? = null
        var amount: AmountDTO? = null
        var amountDescription: String? = null
        var textWhenNotAmount: String? = null
        var progressData: ProgressDataDTO? = null
        var billingDate: BillingDateDTO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                // Only title rejects an explicit null; every other branch accepts null and stores
                // it.
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> subtitle = nullableStringAdapter.fromJson(reader)
                2 -> amount = amountAdapter.fromJson(reader)
                3 -> amountDescription = nullableStringAdapter.fromJson(reader)
                4 -> textWhenNotAmount = nullableStringAdapter.fromJson(reader)
                5 -> progressData = progressDataAdapter.fromJson(reader)
                6 -> billingDate = billingDateAdapter.fromJson(reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"Data","extra":1} skips extra and returns a counter titled Data with
        // every other field null.
        return CounterDTO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            subtitle = subtitle,
            amount = amount,
            amountDescription = amountDescription,
            textWhenNotAmount = textWhenNotAmount,
            progressData = progressData,
            billingDate = billingDate
        )
    }

    override fun toJson(writer: JsonWriter, value: CounterDTO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value.subtitle)
        writer.name("amount")
        amountAdapter.toJson(writer, value.amount)
        writer.name("amountDescription")
        nullableStringAdapter.toJson(writer, value.amountDescription)
        writer.name("textWhenNotAmount")
        nullableStringAdapter.toJson(writer, value.textWhenNotAmount)
        writer.name("progressData")
        progressDataAdapter.toJson(writer, value.progressData)
        writer.name("billingDate")
        billingDateAdapter.toJson(writer, value.billingDate)
        writer.endObject()
    }

    /**
     * The capacity of 32 is 21 prefix characters, 10 for CounterDTO and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(32) {
        append("GeneratedJsonAdapter(").append("CounterDTO").append(')')
    }
}
