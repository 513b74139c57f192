/*
 * Converts PrepayBalanceDO to and from a JSON object with the keys title and amount. The string
 * goes to a String adapter and the nested object to an AmountDO adapter, both taken from the Moshi
 * instance. Keys may arrive in any order. Unknown keys are skipped, and a repeated key keeps its
 * last value.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrepayBalanceDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrepayBalanceDO>() {

    private val options: JsonReader.Options = JsonReader.Options.of("title", "amount")

    private val titleAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(),
        "title")
    private val amountAdapter: JsonAdapter<AmountDO> = moshi.adapter<AmountDO>(AmountDO::class.java,
        emptySet(), "amount")

    /**
     * Both keys are required and neither may be JSON null. An explicit null fails at once inside
     * the loop. A key still absent at the end of the object fails after endObject. Each case
     * throws a JsonDataException that names the field and the reader's path.
     */
    override fun fromJson(reader: JsonReader): PrepayBalanceDO {
        var title: String? = null
        var amount: AmountDO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> title = titleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
                    "title", reader)
                1 -> amount = amountAdapter.fromJson(reader) ?: throw Util.unexpectedNull("amount",
                    "amount", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrepayBalanceDO(
            title = title ?: throw Util.missingProperty("title", "title", reader),
            amount = amount ?: throw Util.missingProperty("amount", "amount", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrepayBalanceDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        titleAdapter.toJson(writer, value_.title)
        writer.name("amount")
        amountAdapter.toJson(writer, value_.amount)
        writer.endObject()
    }

    override fun toString(): String {
        // 37 is the exact length of the result: 21 for the prefix, 15 for the class name and 1 for
        // the bracket.
        return buildString(37) {
            append("GeneratedJsonAdapter(").append("PrepayBalanceDO").append(')')
        }
    }
}
