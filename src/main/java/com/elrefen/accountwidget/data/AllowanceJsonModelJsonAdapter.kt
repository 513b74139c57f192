/*
 * Reads and writes AllowanceJsonModel as a JSON object with a single unitType key, and hands the
 * value itself to the Moshi adapter for UnitTypeJsonModel. fromJson records in a bitmask whether
 * the key appeared. It then calls the constructor directly, or looks up and caches the
 * default-argument constructor by reflection when the key was missing. toJson always emits the
 * key.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AllowanceJsonModelJsonAdapter(moshi: Moshi) : JsonAdapter<AllowanceJsonModel>() {
    private val options: JsonReader.Options = JsonReader.Options.of("unitType")

    private val unitTypeAdapter: JsonAdapter<UnitTypeJsonModel?> =
        moshi.adapter(UnitTypeJsonModel::class.java, emptySet(), "unitType")

    @Volatile
    private var constructorRef: Constructor<AllowanceJsonModel>? = null

    override fun toString(): String = buildString(42) {
        append("GeneratedJsonAdapter(").append("AllowanceJsonModel").append(')')
    }

    override fun fromJson(reader: JsonReader): AllowanceJsonModel {
        var unitType: UnitTypeJsonModel? = null
        // Starts with every bit set; bit 0 stands for unitType and is cleared once the key is
        // read, even when its value is null.
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> {
                    unitType = unitTypeAdapter.fromJson(reader)
                    mask0 = mask0 and 0xfffffffe.toInt()
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Equal to 0xfffffffe only when unitType was present. An empty object {} leaves mask0 at
        // -1 and takes the reflective path, where the set bit 0 makes Kotlin apply the default
        // null.
        return if (mask0 == 0xfffffffe.toInt()) {
            AllowanceJsonModel(
                unitType = unitType,
            )
        } else {
            // The lookup is cached in the volatile field, so concurrent first calls at worst
            // repeat it.
            val localConstructor: Constructor<AllowanceJsonModel> = this.constructorRef ?:
                AllowanceJsonModel::class.java.getDeclaredConstructor(UnitTypeJsonModel::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
            localConstructor.newInstance(
                unitType,
                mask0,
                null
            )
        }
    }

    override fun toJson(writer: JsonWriter, value: AllowanceJsonModel?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("unitType")
        unitTypeAdapter.toJson(writer, value.unitType)
        writer.endObject()
    }
}
