/*
 * Converts LoadingOverlayConfigDTO to and from a JSON object of eight optional keys. fromJson
 * reads each known key through one of three shared delegate adapters and clears that key's bit in
 * mask0. After the object closes, the mask shows whether every key was seen. That chooses either
 * the direct constructor or the reflective defaults constructor cached in constructorRef, so the
 * data class supplies the defaults for absent keys. toJson always emits all eight keys in
 * declaration order.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class LoadingOverlayConfigDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<LoadingOverlayConfigDTO>() {
  /**
   * Each name's position is the index handled in fromJson's when. It also fixes the bit used for
   * that field: index n clears the bit of value 2^n.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("inAnimation", "outAnimation",
      "minimumLoopDurationMs", "stopAnimationCycle", "descriptions", "descriptionDurationMs",
      "timeoutMs", "closeOnBackButtonPressAfterFinish")

  /**
   * One Boolean adapter serves all four flags and one Long adapter serves all three durations. The
   * boxed javaObjectType lets them carry null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "inAnimation")

  private val longAdapter: JsonAdapter<Long?> = moshi.adapter(Long::class.javaObjectType,
      emptySet(), "minimumLoopDurationMs")

  /**
   * Built for the parameterized List<String> type rather than a raw List, so the elements are read
   * as strings.
   */
  private val stringListAdapter: JsonAdapter<List<String>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "descriptions")

  @Volatile
  private var constructorRef: Constructor<LoadingOverlayConfigDTO>? = null

  override fun toString(): String = "GeneratedJsonAdapter(LoadingOverlayConfigDTO)"

  override fun fromJson(reader: JsonReader): LoadingOverlayConfigDTO {
    var inAnimation: Boolean? = null
    var outAnimation: Boolean? = null
    var minimumLoopDurationMs: Long? = null
    var stopAnimationCycle: Boolean? = null
    var descriptions: List<String>? = null
    var descriptionDurationMs: Long? = null
    var timeoutMs: Long? = null
    var closeOnBackButtonPressAfterFinish: Boolean? = null
    reader.beginObject()
    var mask0 = -1
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          // The bit is cleared whatever value was read, so the value read replaces the default.
          inAnimation = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          outAnimation = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          minimumLoopDurationMs = longAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          stopAnimationCycle = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          descriptions = stringListAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }
        5 -> {
          descriptionDurationMs = longAdapter.fromJson(reader)
          mask0 = mask0 and 32.inv()
        }
        6 -> {
          timeoutMs = longAdapter.fromJson(reader)
          mask0 = mask0 and 64.inv()
        }
        7 -> {
          closeOnBackButtonPressAfterFinish = booleanAdapter.fromJson(reader)
          mask0 = mask0 and 128.inv()
        }
      }
    }
    reader.endObject()
    // -256 is -1 with its low eight bits cleared, meaning all eight keys were read. With only
    // timeoutMs present, the mask is -1 and not 64, which is -65, and the defaults constructor
    // runs.
    if (mask0 == -256) {
      return LoadingOverlayConfigDTO(
        inAnimation = inAnimation,
        outAnimation = outAnimation,
        minimumLoopDurationMs = minimumLoopDurationMs,
        stopAnimationCycle = stopAnimationCycle,
        descriptions = descriptions,
        descriptionDurationMs = descriptionDurationMs,
        timeoutMs = timeoutMs,
        closeOnBackButtonPressAfterFinish = closeOnBackButtonPressAfterFinish
      )
    } else {
      // Missing fields are filled in by the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<LoadingOverlayConfigDTO> = this.constructorRef
          ?: LoadingOverlayConfigDTO::class.java.getDeclaredConstructor(Boolean::class.javaObjectType,
              Boolean::class.javaObjectType, Long::class.javaObjectType, Boolean::class.javaObjectType,
              List::class.java, Long::class.javaObjectType, Long::class.javaObjectType,
              Boolean::class.javaObjectType, Int::class.javaPrimitiveType,
              Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // Arguments follow the declared field order. Then comes the mask, whose still-set bits mark
      // the parameters to default, then null for the marker slot.
      return localConstructor.newInstance(
        inAnimation,
        outAnimation,
        minimumLoopDurationMs,
        stopAnimationCycle,
        descriptions,
        descriptionDurationMs,
        timeoutMs,
        closeOnBackButtonPressAfterFinish,
        mask0,
        null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value: LoadingOverlayConfigDTO?) {
    // Nullable values must go through nullSafe(), because this adapter rejects a null DTO itself.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("inAnimation")
    booleanAdapter.toJson(writer, value.inAnimation)
    writer.name("outAnimation")
    booleanAdapter.toJson(writer, value.outAnimation)
    writer.name("minimumLoopDurationMs")
    longAdapter.toJson(writer, value.minimumLoopDurationMs)
    writer.name("stopAnimationCycle")
    booleanAdapter.toJson(writer, value.stopAnimationCycle)
    writer.name("descriptions")
    stringListAdapter.toJson(writer, value.descriptions)
    writer.name("descriptionDurationMs")
    longAdapter.toJson(writer, value.descriptionDurationMs)
    writer.name("timeoutMs")
    longAdapter.toJson(writer, value.timeoutMs)
    writer.name("closeOnBackButtonPressAfterFinish")
    booleanAdapter.toJson(writer, value.closeOnBackButtonPressAfterFinish)
    writer.endObject()
  }
}
