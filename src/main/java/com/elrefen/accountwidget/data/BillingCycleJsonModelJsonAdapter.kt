/*
 * Reads and writes BillingCycleJsonModel as a JSON object with title, time and availability keys.
 * The two strings share one String adapter, and availability goes to the AvailabilityJsonModel
 * adapter, so a nested object runs through that adapter's own mask logic. fromJson marks the keys
 * it reads in a bitmask, then builds the model directly or through a default-argument constructor
 * found by reflection. toJson emits all three keys.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class BillingCycleJsonModelJsonAdapter(moshi: Moshi) :
    JsonAdapter<BillingCycleJsonModel>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("title", "time", "availability")

    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "title")

    private val availabilityAdapter: JsonAdapter<AvailabilityJsonModel?> =
        moshi.adapter(AvailabilityJsonModel::class.java, emptySet(), "availability")

    @Volatile
    private var constructorRef: Constructor<BillingCycleJsonModel>? = null

    override fun toString(): String = buildString(46) {
        append("GeneratedJsonAdapter(").append("BillingCycleJsonModel").append(')')
    }

    override fun fromJson(reader: JsonReader): BillingCycleJsonModel {
        var title: String? = null
        var time: String? = null
        var availability: AvailabilityJsonModel? = null
        // Bit 0 is title, bit 1 is time and bit 2 is availability; each starts set and is cleared
        // when its key is read.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    title = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }

                1 -> {
                    time = stringAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffd.toInt()
                }

                2 -> {
                    availability = availabilityAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffb.toInt()
                }

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    // selectName leaves an unmatched name unread, so skipName must run before
                    // skipValue discards the value, nested content included.
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Example: {"title":"May","time":"x","availability":{}} clears all three bits, giving
        // 0xfffffff8, so the constructor is called directly. Dropping time would leave 0xfffffffa
        // and send construction through reflection.
        return if (mask0 == 0xfffffff8.toInt()) {
            BillingCycleJsonModel(
                title = title,
                time = time,
                availability = availability,
            )
        } else {
            // Cached after the first lookup. The int argument is mask0, whose set bits tell the
            // constructor which parameters take their null default.
            val localConstructor: Constructor<BillingCycleJsonModel> = this.constructorRef ?: BillingCycleJsonModel::class.java.getDeclaredConstructor(
                String::class.java,
                String::class.java,
                AvailabilityJsonModel::class.java,
                Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER
            ).also { this.constructorRef = it }
            localConstructor.newInstance(
                title,
                time,
                availability,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: BillingCycleJsonModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("title")
        stringAdapter.toJson(writer, value.title)
        writer.name("time")
        stringAdapter.toJson(writer, value.time)
        writer.name("availability")
        availabilityAdapter.toJson(writer, value.availability)
        writer.endObject()
    }
}
