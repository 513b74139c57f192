/*
 * Converts PrepayBalanceResponseDO to and from a JSON object with the keys lastUpdated, msisdn,
 * accountUrl and balance. It uses a Long adapter, a String adapter and a PrepayBalanceDO adapter,
 * all obtained from the Moshi instance. The nested balance object is handed to its own adapter,
 * which in turn reads title and amount. accountUrl has no adapter field of its own and goes
 * through the same String adapter as msisdn in both directions. Only these four keys are written;
 * the widgetType value set by the superclass is neither read nor written here.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class PrepayBalanceResponseDOJsonAdapter(
    moshi: Moshi
) : JsonAdapter<PrepayBalanceResponseDO>() {

    /**
     * The position of each name is the branch chosen in fromJson: 0 is lastUpdated, 1 is msisdn, 2
     * is accountUrl and 3 is balance. Reordering this list without changing the branches would put
     * values into the wrong fields.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("lastUpdated", "msisdn",
        "accountUrl", "balance")

    private val lastUpdatedAdapter: JsonAdapter<Long> = moshi.adapter<Long>(Long::class.java,
        emptySet(), "lastUpdated")
    private val msisdnAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
        emptySet(), "msisdn")
    private val balanceAdapter: JsonAdapter<PrepayBalanceDO> = moshi.adapter<PrepayBalanceDO>(PrepayBalanceDO::class.java,
        emptySet(), "balance")

    /**
     * Every field is required and non-null. Each local stays null until its key is seen, so the
     * checks after endObject catch keys that never appeared. An explicit JSON null fails earlier,
     * inside the loop.
     */
    override fun fromJson(reader: JsonReader): PrepayBalanceResponseDO {
        var lastUpdated: Long? = null
        var msisdn: String? = null
        var accountUrl: String? = null
        var balance: PrepayBalanceDO? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> lastUpdated = lastUpdatedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lastUpdated",
                    "lastUpdated", reader)
                1 -> msisdn = msisdnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("msisdn",
                    "msisdn", reader)
                2 -> accountUrl = msisdnAdapter.fromJson(reader) ?: throw Util.unexpectedNull("accountUrl",
                    "accountUrl", reader)
                3 -> balance = balanceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("balance",
                    "balance", reader)
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return PrepayBalanceResponseDO(
            lastUpdated = lastUpdated ?: throw Util.missingProperty("lastUpdated", "lastUpdated",
                reader),
            msisdn = msisdn ?: throw Util.missingProperty("msisdn", "msisdn", reader),
            accountUrl = accountUrl ?: throw Util.missingProperty("accountUrl", "accountUrl", reader),
            balance = balance ?: throw Util.missingProperty("balance", "balance", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value_: PrepayBalanceResponseDO?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastUpdated")
        lastUpdatedAdapter.toJson(writer, value_.lastUpdated)
        writer.name("msisdn")
        msisdnAdapter.toJson(writer, value_.msisdn)
        writer.name("accountUrl")
        msisdnAdapter.toJson(writer, value_.accountUrl)
        writer.name("balance")
        balanceAdapter.toJson(writer, value_.balance)
        writer.endObject()
    }

    override fun toString(): String {
        // 45 = 21 for the prefix + 23 for the class name + 1 for the bracket.
        return buildString(45) {
            append("GeneratedJsonAdapter(").append("PrepayBalanceResponseDO").append(')')
        }
    }
}
