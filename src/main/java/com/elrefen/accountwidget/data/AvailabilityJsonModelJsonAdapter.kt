/*
 * Maps AvailabilityJsonModel to and from a JSON object with isAvailable, isStable and isVisible
 * keys, sharing one nullable Boolean adapter for all three. fromJson tracks in a bitmask which
 * keys appeared. It uses the plain constructor only when all three were present, and otherwise a
 * cached reflective default-argument constructor. toJson writes the three flags in a fixed order.
 */
package com.elrefen.accountwidget.data

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

internal class AvailabilityJsonModelJsonAdapter(moshi: Moshi) :
  JsonAdapter<AvailabilityJsonModel>() {
  private val options: JsonReader.Options =
    JsonReader.Options.of("isAvailable", "isStable", "isVisible")

  /**
   * javaObjectType requests java.lang.Boolean so JSON null can be held. The reflective lookup
   * below needs the same boxed type to match the constructor's Boolean? parameters.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> =
    moshi.adapter(Boolean::class.javaObjectType, emptySet(), "isAvailable")

  @Volatile
  private var constructorRef: Constructor<AvailabilityJsonModel>? = null

  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("AvailabilityJsonModel").append(')')
  }

  override fun fromJson(reader: JsonReader): AvailabilityJsonModel {
    var isAvailable: Boolean? = null
    var isStable: Boolean? = null
    var isVisible: Boolean? = null
    // Bits 0, 1 and 2 stand for isAvailable, isStable and isVisible.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
            isAvailable = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
            isStable = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
            isVisible = booleanAdapter.fromJson(reader)
            mask0 = mask0 and 0xfffffffb.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"isVisible":true} clears only bit 2, giving 0xfffffffb. The reflective path then
    // runs, and bits 0 and 1 make the first two flags default to null.
    return if (mask0 == 0xfffffff8.toInt()) {
      AvailabilityJsonModel(
        isAvailable = isAvailable,
        isStable = isStable,
        isVisible = isVisible,
      )
    } else {
      val localConstructor: Constructor<AvailabilityJsonModel> =
        this.constructorRef ?:
            AvailabilityJsonModel::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
            Boolean::class.javaObjectType, Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
            Util.DEFAULT_CONSTRUCTOR_MARKER).also {
        this.constructorRef = it
      }
      localConstructor.newInstance(
        isAvailable,
        isStable,
        isVisible,
        mask0,
        null
      )
    }
  }

  /**
   * Whether null flags appear in the output depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value: AvailabilityJsonModel?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isAvailable")
    booleanAdapter.toJson(writer, value.isAvailable)
    writer.name("isStable")
    booleanAdapter.toJson(writer, value.isStable)
    writer.name("isVisible")
    booleanAdapter.toJson(writer, value.isVisible)
    writer.endObject()
  }
}
