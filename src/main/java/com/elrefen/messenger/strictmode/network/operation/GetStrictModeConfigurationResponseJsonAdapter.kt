/*
 * Reads and writes GetStrictModeConfigurationResponse as a JSON object with Moshi. fromJson
 * collects each known key into a local nullable variable and skips unknown keys. It then builds
 * the object with its no-argument constructor and copies over only the values that were present,
 * so absent keys keep the class's initial values. toJson always writes both fields, and an
 * explicit JSON null for either key throws instead of falling back to the initial value.
 */
package com.elrefen.messenger.strictmode.network.operation

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class GetStrictModeConfigurationResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetStrictModeConfigurationResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("logStrictModeViolations",
      "ignoredStrictModeViolations")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "logStrictModeViolations")

  /**
   * Types.newParameterizedType builds the List<String> type, so Moshi can resolve an adapter that
   * knows the element type; a plain List class literal would lose it to erasure.
   */
  private val stringListAdapter: JsonAdapter<List<String>> =
      moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java),
      emptySet(), "ignoredStrictModeViolations")

  override fun toString(): String = buildString(56) {
      append("GeneratedJsonAdapter(").append("GetStrictModeConfigurationResponse").append(')')
          }

  override fun fromJson(reader: JsonReader): GetStrictModeConfigurationResponse {
    var logStrictModeViolations: Boolean? = null
    var ignoredStrictModeViolations: List<String>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Indexes 0 and 1 follow the order of the names given to options, and -1 means a name not in
      // that list.
      when (reader.selectName(options)) {
        0 -> logStrictModeViolations = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("logStrictModeViolations", "logStrictModeViolations", reader)
        1 -> ignoredStrictModeViolations = stringListAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("ignoredStrictModeViolations", "ignoredStrictModeViolations",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"logStrictModeViolations":true} yields true with ignoredStrictModeViolations left
    // as the empty list, and {} yields false and an empty list.
    return GetStrictModeConfigurationResponse().apply {
      // The elvis keeps the property's initializer value when the key was never read.
      this.logStrictModeViolations = logStrictModeViolations ?: this.logStrictModeViolations
      this.ignoredStrictModeViolations = ignoredStrictModeViolations ?:
          this.ignoredStrictModeViolations
    }
  }

  override fun toJson(writer: JsonWriter, value_: GetStrictModeConfigurationResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("logStrictModeViolations")
    booleanAdapter.toJson(writer, value_.logStrictModeViolations)
    writer.name("ignoredStrictModeViolations")
    stringListAdapter.toJson(writer, value_.ignoredStrictModeViolations)
    writer.endObject()
  }
}
