/*
 * Reads and writes the polling delays object, whose two integer fields are both optional. One
 * boxed Int adapter serves both keys, and its results are not checked, so a missing key or a JSON
 * null yields null in the DTO. Unknown keys are skipped, and toJson always emits both names.
 */
package com.elrefen.maintenance.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

class MaintenancePollingConfigDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MaintenancePollingConfigDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("baseDelay", "variableDelay")

  // Shared by both delay fields
  private val baseDelayAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, 
      emptySet(), "baseDelay")

  /**
   * Capacity 49 = 21 prefix characters + 27 for the type name + 1 closing parenthesis.
   */
  override fun toString(): String = buildString(49) {
      append("GeneratedJsonAdapter(").append("MaintenancePollingConfigDTO").append(')') }

  override fun fromJson(reader: JsonReader): MaintenancePollingConfigDTO {
    var baseDelay: Int? = null
    var variableDelay: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> baseDelay = baseDelayAdapter.fromJson(reader)
        // Both indices use the same adapter and differ only in the local assigned, so a value
        // under "variableDelay" never lands in baseDelay.
        1 -> variableDelay = baseDelayAdapter.fromJson(reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MaintenancePollingConfigDTO(
        baseDelay = baseDelay,
        variableDelay = variableDelay)
  }

  override fun toJson(writer: JsonWriter, value: MaintenancePollingConfigDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("baseDelay")
    baseDelayAdapter.toJson(writer, value.baseDelay)
    writer.name("variableDelay")
    baseDelayAdapter.toJson(writer, value.variableDelay)
    writer.endObject()
  }
}
