/*
 * Converts AmountFragmentJsonModel to and from a JSON object with title, status, amount and
 * availability keys. One String adapter serves both title and amount, while status and
 * availability go to their own Moshi adapters. fromJson clears one mask bit per key it sees and
 * picks a constructor from the final mask. toJson writes all four keys in a fixed order.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AmountFragmentJsonModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<AmountFragmentJsonModel>() {
  /**
   * selectName returns the index in this list, so this order fixes which when branch and which
   * mask bit each key uses.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("title", "status", "amount", "availability")

  private val stringAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(), "title")

  private val statusAdapter: JsonAdapter<AmountFragmentStatusJsonModel?> =
    moshi.adapter(AmountFragmentStatusJsonModel::class.java, emptySet(), "status")

  private val availabilityAdapter: JsonAdapter<AvailabilityJsonModel?> =
    moshi.adapter(AvailabilityJsonModel::class.java, emptySet(), "availability")

  @Volatile
  private var constructorRef: Constructor<AmountFragmentJsonModel>? = null

  override fun toString(): String = buildString(48) {
    append("GeneratedJsonAdapter(").append("AmountFragmentJsonModel").append(')')
  }

  override fun fromJson(reader: JsonReader): AmountFragmentJsonModel {
    var title: String? = null
    var status: AmountFragmentStatusJsonModel? = null
    var amount: String? = null
    var availability: AvailabilityJsonModel? = null
    // Bits 0 to 3 match title, status, amount and availability, and a cleared bit means the key
    // was read. A repeated key just overwrites the earlier value.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            title = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            status = statusAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            amount = stringAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        3 -> {
            availability = availabilityAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffff7.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"title":"A","amount":"5"} clears bits 0 and 2, leaving 0xfffffffa. That differs
    // from 0xfffffff0, so the reflective path runs, and the set bits 1 and 3 give status and
    // availability their null defaults.
    return if (mask0 == 0xfffffff0.toInt()) {
      AmountFragmentJsonModel(
        title = title,
        status = status,
        amount = amount,
        availability = availability,
      )
    } else {
      // Needs the exact parameter list of Kotlin's default-argument constructor: the four
      // properties, the Int mask and the marker type, for which null is passed below.
      val localConstructor: Constructor<AmountFragmentJsonModel> =
        this.constructorRef ?:
            AmountFragmentJsonModel::class.java.getDeclaredConstructor(String::class.java,
            AmountFragmentStatusJsonModel::class.java, String::class.java,
            AvailabilityJsonModel::class.java, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        title,
        status,
        amount,
        availability,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: AmountFragmentJsonModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("status")
    statusAdapter.toJson(writer, value.status)
    writer.name("amount")
    stringAdapter.toJson(writer, value.amount)
    writer.name("availability")
    availabilityAdapter.toJson(writer, value.availability)
    writer.endObject()
  }
}
