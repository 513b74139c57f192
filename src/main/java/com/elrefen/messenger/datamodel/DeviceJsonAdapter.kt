/*
 * Converts between JSON objects and Device instances. fromJson reads name, make and model in any
 * order and records in a bit mask whether model was present. It then picks a constructor: the
 * plain one when model was given, otherwise a defaults constructor found by reflection and cached
 * in constructorRef. toJson writes all three keys.
 */
package com.elrefen.messenger.datamodel

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

/**
 * ```
 * generated from: com.elrefen.messenger.datamodel.Device
 * ```
 */
public class DeviceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<Device>() {
  private val options: JsonReader.Options = JsonReader.Options.of("name", "make", "model")

  private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "name")

  /**
   * Nullable, so make and model may be JSON null or absent without throwing; only name must be
   * non-null.
   */
  private val stringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "make")

  /**
   * Volatile so that a constructor looked up on one thread is seen by others; concurrent first
   * calls may each look it up.
   */
  @Volatile
  private var constructorRef: Constructor<Device>? = null

  public override fun toString(): String = buildString(28) {
      append("GeneratedJsonAdapter(").append("Device").append(')') }

  public override fun fromJson(reader: JsonReader): Device {
    var name: String? = null
    var make: String? = null
    var model: String? = null
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> make = stringAdapter.fromJson(reader)
        2 -> {
          model = stringAdapter.fromJson(reader)
          // mask0 starts as -1, with all bits set; clearing bit 2, which stands for the third
          // constructor parameter, marks model as supplied. An explicit JSON null still clears it,
          // so model ends up null rather than Build.MODEL.
          mask0 = mask0 and (0xfffffffb).toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xfffffffb is -1 with only bit 2 cleared, so this holds exactly when the "model" key
    // appeared.
    if (mask0 == (0xfffffffb).toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return Device(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          make = make,
          model = model
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<Device> = this.constructorRef ?: Device::class.java.getDeclaredConstructor(String::class.java, String::class.java, String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          make,
          model,
          mask0,
          null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value: Device?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("make")
    stringAdapter.toJson(writer, value.make)
    writer.name("model")
    stringAdapter.toJson(writer, value.model)
    writer.endObject()
  }
}
