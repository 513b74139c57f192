/*
 * Converts between JSON objects and ConsumptionCountersJsonModel for Moshi, reading "data" as a
 * list of counters and "availability" as one object. fromJson records which of the two names
 * appeared in a two-bit mask. When either name is missing, it falls back to the reflective
 * defaults constructor. toJson always writes both names.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ConsumptionCountersJsonModelJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ConsumptionCountersJsonModel>() {
  private val options: JsonReader.Options = JsonReader.Options.of("data", "availability")

  /**
   * Built for the parameterized type List<ConsumptionCounterJsonModel>, so Moshi supplies a list
   * adapter whose element adapter it looks up for ConsumptionCounterJsonModel.
   */
  private val dataAdapter: JsonAdapter<List<ConsumptionCounterJsonModel>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      ConsumptionCounterJsonModel::class.java), emptySet(), "data")

  private val availabilityAdapter: JsonAdapter<AvailabilityJsonModel?> = moshi.adapter(AvailabilityJsonModel::class.java, emptySet(), "availability")

  @Volatile
  private var constructorRef: Constructor<ConsumptionCountersJsonModel>? = null

  override fun fromJson(reader: JsonReader): ConsumptionCountersJsonModel {
    var data: List<ConsumptionCounterJsonModel>? = null
    var availability: AvailabilityJsonModel? = null
    // Bit 0 marks "data" and bit 1 marks "availability"; both start set.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          data = dataAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          availability = availabilityAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffc means both names appeared; JSON with only "data" leaves the mask at 0xfffffffd
    // and takes the else branch.
    return if (mask0 == 0xfffffffc.toInt()) {
      ConsumptionCountersJsonModel(
          data = data,
          availability = availability
      )
    } else {
      // Found once and cached. The trailing Int and marker parameters belong to the Kotlin
      // defaults constructor, which uses a default for each set bit.
      val localConstructor: Constructor<ConsumptionCountersJsonModel> = this.constructorRef ?:
          ConsumptionCountersJsonModel::class.java.getDeclaredConstructor(List::class.java,
          AvailabilityJsonModel::class.java, Int::class.java, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      localConstructor.newInstance(
          data, 
          availability, 
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ConsumptionCountersJsonModel?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("data")
    dataAdapter.toJson(writer, value_.data)
    writer.name("availability")
    availabilityAdapter.toJson(writer, value_.availability)
    writer.endObject()
  }

  override fun toString(): String = buildString(54) {
      append("GeneratedJsonAdapter(").append("ConsumptionCountersJsonModel").append(')')
    }
}
