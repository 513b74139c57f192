/*
 * Converts WidgetInfoDO to and from a JSON object with seven named keys, handing each value to a
 * Moshi adapter that is looked up once, at construction. fromJson accepts the keys in any order
 * and records which ones appeared in a bitmask. It uses the plain constructor when all seven keys
 * were seen. Otherwise it uses a cached reflective default-arguments constructor, so absent keys
 * take the class defaults. toJson writes all seven keys in a fixed order.
 */
package com.elrefen.accountwidget.data.storage

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.accountwidget.data.AmountFragmentJsonModel
import com.elrefen.accountwidget.data.BillingCycleJsonModel
import com.elrefen.accountwidget.data.ConsumptionCountersJsonModel
import com.elrefen.accountwidget.data.HeaderJsonModel
import java.lang.reflect.Constructor

class WidgetInfoDOJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<WidgetInfoDO>() {
    /**
     * Key order here fixes the index that selectName returns. The when branches in fromJson and
     * the mask bit each branch clears (index n clears bit n) depend on it, so any reorder must be
     * mirrored there.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "lastUpdated",
        "header",
        "counters",
        "balance",
        "unbilledConsumption",
        "billingCycle",
        "accountUrl",
    )
    /**
     * Long is requested as the boxed type, which matches the nullable lastUpdated local in
     * fromJson.
     */
    private val lastUpdatedAdapter: JsonAdapter<Long> = moshi.adapter<Long>(
        Long::class.javaObjectType,
        emptySet(),
        "lastUpdated",
    )
    private val headerAdapter: JsonAdapter<HeaderJsonModel> = moshi.adapter<HeaderJsonModel>(
        HeaderJsonModel::class.java,
        emptySet(),
        "header",
    )
    private val countersAdapter: JsonAdapter<ConsumptionCountersJsonModel> = moshi.adapter<ConsumptionCountersJsonModel>(
        ConsumptionCountersJsonModel::class.java,
        emptySet(),
        "counters",
    )
    /**
     * Shared by balance and unbilledConsumption, which have the same model type.
     */
    private val amountAdapter: JsonAdapter<AmountFragmentJsonModel> = moshi.adapter<AmountFragmentJsonModel>(
        AmountFragmentJsonModel::class.java,
        emptySet(),
        "balance",
    )
    private val billingCycleAdapter: JsonAdapter<BillingCycleJsonModel> = moshi.adapter<BillingCycleJsonModel>(
        BillingCycleJsonModel::class.java,
        emptySet(),
        "billingCycle",
    )
    private val accountUrlAdapter: JsonAdapter<String> = moshi.adapter<String>(
        String::class.java,
        emptySet(),
        "accountUrl",
    )

    /**
     * Caches the reflective constructor used when keys are missing. Volatile makes one thread's
     * write visible to the others, and concurrent first calls at worst each look the constructor
     * up once.
     */
    @Volatile
    private var constructorRef: Constructor<WidgetInfoDO>? = null

    override fun toString(): String = "GeneratedJsonAdapter(WidgetInfoDO)"

    override fun fromJson(reader: JsonReader): WidgetInfoDO {
        var lastUpdated: Long? = null
        var header: HeaderJsonModel? = null
        var counters: ConsumptionCountersJsonModel? = null
        var balance: AmountFragmentJsonModel? = null
        var unbilledConsumption: AmountFragmentJsonModel? = null
        var billingCycle: BillingCycleJsonModel? = null
        var accountUrl: String? = null
        // Bit n stays set while key n is unseen, starting from all ones (-1).
        var mask = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    lastUpdated = lastUpdatedAdapter.fromJson(reader)
                    // Clearing the bit marks the key as present even when its JSON value is null,
                    // so an explicit null is passed through instead of being replaced by the
                    // default. A repeated key just overwrites the earlier value.
                    mask = mask and 0xFFFFFFFE.toInt()
                }
                1 -> {
                    header = headerAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFD.toInt()
                }
                2 -> {
                    counters = countersAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFFB.toInt()
                }
                3 -> {
                    balance = amountAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFF7.toInt()
                }
                4 -> {
                    unbilledConsumption = amountAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFEF.toInt()
                }
                5 -> {
                    billingCycle = billingCycleAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFDF.toInt()
                }
                6 -> {
                    accountUrl = accountUrlAdapter.fromJson(reader)
                    mask = mask and 0xFFFFFFBF.toInt()
                }
                -1 -> {
                    // Unknown keys are skipped along with their values, so extra fields in the
                    // JSON do not fail the read.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // When every key was seen, only the low seven bits have been cleared, which leaves
        // 0xFFFFFF80, and the ordinary constructor is used.
        if (mask == 0xFFFFFF80.toInt()) {
            return WidgetInfoDO(
                lastUpdated = lastUpdated,
                header = header,
                counters = counters,
                balance = balance,
                unbilledConsumption = unbilledConsumption,
                billingCycle = billingCycle,
                accountUrl = accountUrl,
            )
        }
        // Kotlin's default-arguments constructor takes the seven values plus the int mask and a
        // marker, and each parameter whose bit is still set gets its declared default. Example:
        // JSON holding only lastUpdated and header leaves mask 0xFFFFFFFC, so bits 2 to 6 select
        // defaults for counters through accountUrl.
        @Suppress("UNCHECKED_CAST")
        val localConstructor = constructorRef ?: WidgetInfoDO::class.java.getDeclaredConstructor(
            Long::class.javaObjectType,
            HeaderJsonModel::class.java,
            ConsumptionCountersJsonModel::class.java,
            AmountFragmentJsonModel::class.java,
            AmountFragmentJsonModel::class.java,
            BillingCycleJsonModel::class.java,
            String::class.java,
            Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER,
        ).also { constructorRef = it }
        return localConstructor.newInstance(
            lastUpdated,
            header,
            counters,
            balance,
            unbilledConsumption,
            billingCycle,
            accountUrl,
            mask,
            null,
        )
    }

    /**
     * A null value is rejected here; the fields are written in the same order as the options list,
     * each through its own adapter.
     */
    override fun toJson(writer: JsonWriter, value: WidgetInfoDO?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("lastUpdated")
        lastUpdatedAdapter.toJson(writer, value.lastUpdated)
        writer.name("header")
        headerAdapter.toJson(writer, value.header)
        writer.name("counters")
        countersAdapter.toJson(writer, value.counters)
        writer.name("balance")
        amountAdapter.toJson(writer, value.balance)
        writer.name("unbilledConsumption")
        amountAdapter.toJson(writer, value.unbilledConsumption)
        writer.name("billingCycle")
        billingCycleAdapter.toJson(writer, value.billingCycle)
        writer.name("accountUrl")
        accountUrlAdapter.toJson(writer, value.accountUrl)
        writer.endObject()
    }
}
