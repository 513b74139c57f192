/*
 * Converts ZeroLimitsConfig to and from a JSON object with one key, handing the Boolean itself to
 * an adapter taken from the shared Moshi instance. Reading walks the object's names, keeps the
 * matching value and skips all others. The config is built only after the object is closed, so a
 * missing key fails once the whole object has been consumed.
 */
package com.elrefen.messenger.zerolimits

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class ZeroLimitsConfigJsonAdapter(moshi: Moshi) : JsonAdapter<ZeroLimitsConfig>() {

  private val options = JsonReader.Options.of("showZeroLimitsAlertInThirdPartyContent")

  private val booleanAdapter = moshi.adapter<Boolean>(
    Boolean::class.java,
    emptySet(), "showZeroLimitsAlertInThirdPartyContent"
  )

  override fun fromJson(reader: JsonReader): ZeroLimitsConfig {
    var showZeroLimitsAlertInThirdPartyContent: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's index in options (0 here) or -1. If the key repeats, the last
      // value wins, and an explicit null throws rather than counting as absent.
      when (reader.selectName(options)) {
        0 -> showZeroLimitsAlertInThirdPartyContent = booleanAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull(
            "showZeroLimitsAlertInThirdPartyContent",
            "showZeroLimitsAlertInThirdPartyContent", reader
        )
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ZeroLimitsConfig(
      showZeroLimitsAlertInThirdPartyContent = showZeroLimitsAlertInThirdPartyContent
          ?: throw Util.missingProperty(
          "showZeroLimitsAlertInThirdPartyContent",
          "showZeroLimitsAlertInThirdPartyContent", reader
      )
    )
  }

  override fun toJson(writer: JsonWriter, value: ZeroLimitsConfig?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("showZeroLimitsAlertInThirdPartyContent")
    booleanAdapter.toJson(writer, value.showZeroLimitsAlertInThirdPartyContent)
    writer.endObject()
  }

  /**
   * The capacity of 38 is the exact length of the text: 21 for the prefix, 16 for the class name
   * and 1 for the closing paren.
   */
  override fun toString(): String = buildString(38) {
    append("GeneratedJsonAdapter(").append("ZeroLimitsConfig").append(')')
  }
}
