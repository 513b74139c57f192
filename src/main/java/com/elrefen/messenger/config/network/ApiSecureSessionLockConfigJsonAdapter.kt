/*
 * Converts ApiSecureSessionLockConfig to and from JSON with Moshi. fromJson reads each known key
 * through one shared Boolean adapter and skips unknown keys. It records which keys were seen in a
 * bitmask. When both keys appear, the class constructor is called directly; otherwise the Kotlin
 * synthetic defaults constructor is looked up by reflection, cached, and given the mask so that
 * unread properties take their declared defaults. toJson always writes both keys.
 */
package com.elrefen.messenger.config.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

public class ApiSecureSessionLockConfigJsonAdapter(
    moshi: Moshi
) : JsonAdapter<ApiSecureSessionLockConfig>() {
  private val options: JsonReader.Options = JsonReader.Options.of("showSetPin", "isMandatory")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showSetPin")

  @Volatile
  private var cachedConstructor: Constructor<ApiSecureSessionLockConfig>? = null

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("ApiSecureSessionLockConfig").append(')') }

  override fun fromJson(reader: JsonReader): ApiSecureSessionLockConfig = reader.run {
    var showSetPin: Boolean? = false
    var isFeatureMandatory: Boolean? = false
    // Starts with every bit set; bit 0 stands for showSetPin and bit 1 for isFeatureMandatory, and
    // a bit still set means that parameter was not read, so its default applies.
    var mask0 = -1
    beginObject()
    while (hasNext()) {
      when (selectName(options)) {
        0 -> {
          showSetPin = booleanAdapter.fromJson(this)
          if (showSetPin == null) {
              throw Util.unexpectedNull("showSetPin", "showSetPin", this)
          }
          // Clears bit 0; if the key repeats, the bit stays cleared and the later value replaces
          // the earlier one.
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          isFeatureMandatory = booleanAdapter.fromJson(this)
          if (isFeatureMandatory == null) {
              throw Util.unexpectedNull("isFeatureMandatory", "isMandatory", this)
          }
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          skipName()
          skipValue()
        }
      }
    }
    endObject()
    // Only when both low bits are cleared does the mask equal 0xfffffffc; JSON with only
    // showSetPin leaves 0xfffffffe, and that takes the reflective defaults path.
    if (mask0 == 0xfffffffc.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly.
      @Suppress("UNCHECKED_CAST")
      ApiSecureSessionLockConfig(
          showSetPin = showSetPin!!,
          isFeatureMandatory = isFeatureMandatory!!
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor.
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ApiSecureSessionLockConfig> = this@ApiSecureSessionLockConfigJsonAdapter.cachedConstructor ?:
          ApiSecureSessionLockConfig::class.java.getDeclaredConstructor(Boolean::class.javaPrimitiveType,
          Boolean::class.javaPrimitiveType, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER)
          .also { this@ApiSecureSessionLockConfigJsonAdapter.cachedConstructor = it }
      // For each property whose bit is still set, the synthetic constructor ignores the false
      // passed in and uses the declared default; the trailing null fills the
      // DefaultConstructorMarker slot.
      localConstructor.newInstance(showSetPin, isFeatureMandatory, mask0, null)
    }
  }

  /**
   * Writes both keys in fixed order even when they hold their default values; a null value has to
   * be handled by wrapping the adapter with nullSafe().
   */
  override fun toJson(writer: JsonWriter, value_: ApiSecureSessionLockConfig?): Unit = writer.run {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    beginObject()
    name("showSetPin")
    booleanAdapter.toJson(this, value_.showSetPin)
    name("isMandatory")
    booleanAdapter.toJson(this, value_.isFeatureMandatory)
    endObject()
  }
}
