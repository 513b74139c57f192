/*
 * Converts a JSON object with the keys showNow, dialog and event to and from
 * ShouldDisplayAppRatingResponse using Moshi, with the event key mapped to the originEvent
 * property. fromJson reads the keys in any order through per-field delegate adapters and records
 * in a bit mask which of the three it saw. When all three were present it calls the constructor
 * directly. Otherwise it calls a reflective defaults constructor, so absent keys take the class's
 * own defaults. toJson always writes all three keys.
 */
package com.elrefen.apprating.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ShouldDisplayAppRatingResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ShouldDisplayAppRatingResponse>() {
  /**
   * The indices 0, 1 and 2 returned by selectName follow this order and must match the when
   * branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("showNow", "dialog", "event")

  private val showNowAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "showNow")

  private val appRatingDialogDTOAdapter: JsonAdapter<AppRatingDialogDTO?> =
      moshi.adapter(AppRatingDialogDTO::class.java, emptySet(), "dialog")

  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "originEvent")

  @Volatile
  private var constructorRef: Constructor<ShouldDisplayAppRatingResponse>? = null

  override fun toString(): String = "GeneratedJsonAdapter(ShouldDisplayAppRatingResponse)"

  override fun fromJson(reader: JsonReader): ShouldDisplayAppRatingResponse {
    var showNow: Boolean? = false
    var dialog: AppRatingDialogDTO? = null
    var originEvent: String? = null
    // Starts with all bits set; a cleared bit marks a key that was read: bit 0 is showNow, bit 1
    // is dialog, bit 2 is event.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // An explicit JSON null for showNow throws instead of falling back to the default.
          showNow = showNowAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("showNow", "showNow", reader)
          mask0 = mask0 and 0xfffffffe.toInt()
        }
        1 -> {
          dialog = appRatingDialogDTOAdapter.fromJson(reader)
          mask0 = mask0 and 0xfffffffd.toInt()
        }
        2 -> {
          originEvent = nullableStringAdapter.fromJson(reader)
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
    // 0xfffffff8 is -1 with the low three bits cleared, so all three keys were read; with only
    // showNow and dialog present the mask is 0xfffffffb and the reflective path runs.
    return if (mask0 == 0xfffffff8.toInt()) {
      // All parameters with defaults are present, use the no-reflection path
      @Suppress("UNCHECKED_CAST")
      ShouldDisplayAppRatingResponse(
          showNow = showNow as Boolean,
          dialog = dialog,
          originEvent = originEvent
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("UNCHECKED_CAST")
      val localConstructor: Constructor<ShouldDisplayAppRatingResponse> =
          this.constructorRef ?:
          ShouldDisplayAppRatingResponse::class.java.getDeclaredConstructor(Boolean::class.java,
                  AppRatingDialogDTO::class.java, String::class.java, Int::class.javaPrimitiveType,
                  Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
      // The mask tells the defaults constructor which arguments to replace with defaults, because
      // their bits are still set; the trailing null fills the marker parameter.
      localConstructor.newInstance(
          showNow,
          dialog,
          originEvent,
          mask0,
          null
      )
    }
  }

  /**
   * Null values are rejected here, so callers need nullSafe() to write a null response.
   */
  override fun toJson(writer: JsonWriter, value: ShouldDisplayAppRatingResponse?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showNow")
    showNowAdapter.toJson(writer, value.showNow)
    writer.name("dialog")
    appRatingDialogDTOAdapter.toJson(writer, value.dialog)
    writer.name("event")
    nullableStringAdapter.toJson(writer, value.originEvent)
    writer.endObject()
  }
}
