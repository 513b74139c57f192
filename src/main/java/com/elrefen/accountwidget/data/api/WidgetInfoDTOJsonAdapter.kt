/*
 * Reads and writes WidgetInfoDTO as JSON, with every field optional and nullable. Reading walks
 * the object key by key, stores each known value and clears one bit of a mask for it. It then
 * picks a constructor: the plain one when all six keys were seen, otherwise the Kotlin defaults
 * constructor, found by reflection and cached across calls. Writing emits all six keys, null
 * values included.
 */
package com.elrefen.accountwidget.data.api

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

internal class WidgetInfoDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<WidgetInfoDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("header", "counters", "balance",
      "unbilledConsumption", "billingCycle", "accountUrl")

  private val headerAdapter: JsonAdapter<HeaderJsonModel?> = moshi.adapter<HeaderJsonModel?>(HeaderJsonModel::class.java, emptySet(), "header")

  private val countersAdapter: JsonAdapter<ConsumptionCountersJsonModel?> =
      moshi.adapter<ConsumptionCountersJsonModel?>(ConsumptionCountersJsonModel::class.java,
      emptySet(), "counters")

  private val balanceAdapter: JsonAdapter<AmountFragmentJsonModel?> =
      moshi.adapter<AmountFragmentJsonModel?>(AmountFragmentJsonModel::class.java, emptySet(),
      "balance")

  private val billingCycleAdapter: JsonAdapter<BillingCycleJsonModel?> =
      moshi.adapter<BillingCycleJsonModel?>(BillingCycleJsonModel::class.java, emptySet(),
      "billingCycle")

  private val accountUrlAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "accountUrl")

  @Volatile
  private var constructorRef: Constructor<WidgetInfoDTO>? = null

  override fun fromJson(reader: JsonReader): WidgetInfoDTO {
    var header: HeaderJsonModel? = null
    var counters: ConsumptionCountersJsonModel? = null
    var balance: AmountFragmentJsonModel? = null
    var unbilledConsumption: AmountFragmentJsonModel? = null
    var billingCycle: BillingCycleJsonModel? = null
    var accountUrl: String? = null
    // Starts with all bits set, and the bit for options index n is cleared when that key is read.
    // Example: reading only header and balance clears the bits with values 1 and 4, which leaves
    // -6.
    var mask = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          header = headerAdapter.fromJson(reader)
          mask = mask and 1.inv()
        }
        1 -> {
          counters = countersAdapter.fromJson(reader)
          mask = mask and 2.inv()
        }
        2 -> {
          balance = balanceAdapter.fromJson(reader)
          mask = mask and 4.inv()
        }
        3 -> {
          // unbilledConsumption reuses balanceAdapter because both fields are
          // AmountFragmentJsonModel.
          unbilledConsumption = balanceAdapter.fromJson(reader)
          mask = mask and 8.inv()
        }
        4 -> {
          billingCycle = billingCycleAdapter.fromJson(reader)
          mask = mask and 0x10.inv()
        }
        5 -> {
          accountUrl = accountUrlAdapter.fromJson(reader)
          mask = mask and 0x20.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0b111111.inv() is -64, the mask with all six low bits cleared. It means every key was
    // present, even if its value was null, so no default is needed.
    return if (mask == 0b111111.inv()) {
      WidgetInfoDTO(
          header = header,
          counters = counters,
          balance = balance,
          unbilledConsumption = unbilledConsumption,
          billingCycle = billingCycle,
          accountUrl = accountUrl
      )
    } else {
      // Looks up the synthetic constructor Kotlin generates for default arguments, which takes the
      // six fields, then an Int mask, then a marker type.
      val localConstructor: Constructor<WidgetInfoDTO> = this.constructorRef ?:
          WidgetInfoDTO::class.java.getDeclaredConstructor(
          HeaderJsonModel::class.java,
          ConsumptionCountersJsonModel::class.java,
          AmountFragmentJsonModel::class.java,
          AmountFragmentJsonModel::class.java,
          BillingCycleJsonModel::class.java,
          String::class.java,
          Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorRef = it
            }
      // Set bits in mask tell this constructor which parameters to replace with their declared
      // defaults. Every default here is null, the same value the unread locals already hold. The
      // trailing null fills the marker parameter.
      localConstructor.newInstance(
          header,
          counters,
          balance,
          unbilledConsumption,
          billingCycle,
          accountUrl,
          mask,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: WidgetInfoDTO?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("header")
    headerAdapter.toJson(writer, value_.header)
    writer.name("counters")
    countersAdapter.toJson(writer, value_.counters)
    writer.name("balance")
    balanceAdapter.toJson(writer, value_.balance)
    writer.name("unbilledConsumption")
    // Uses balanceAdapter for the second AmountFragmentJsonModel field, the same as the read side
    // does.
    balanceAdapter.toJson(writer, value_.unbilledConsumption)
    writer.name("billingCycle")
    billingCycleAdapter.toJson(writer, value_.billingCycle)
    writer.name("accountUrl")
    accountUrlAdapter.toJson(writer, value_.accountUrl)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(${"WidgetInfoDTO"})"
}
