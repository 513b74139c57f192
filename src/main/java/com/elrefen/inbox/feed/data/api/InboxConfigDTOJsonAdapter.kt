/*
 * Reads and writes InboxConfigDTO as a JSON object with the keys isEnabled and
 * refreshByPushDelayInSeconds, using Moshi's boxed Boolean and Int adapters. Because both fields
 * are nullable, neither a missing key nor a JSON null raises an error; the field simply stays
 * null.
 */
package com.elrefen.inbox.feed.data.api

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi

public class InboxConfigDTOJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<InboxConfigDTO>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled",
      "refreshByPushDelayInSeconds")

  /**
   * javaObjectType selects the boxed type, so this adapter can return and accept null.
   */
  private val booleanAdapter: JsonAdapter<Boolean?> = moshi.adapter(Boolean::class.javaObjectType,
      emptySet(), "isEnabled")

  private val intAdapter: JsonAdapter<Int?> = moshi.adapter(Int::class.javaObjectType, emptySet(),
      "refreshByPushDelayInSeconds")

  public override fun fromJson(reader: JsonReader): InboxConfigDTO {
    var isEnabled: Boolean? = null
    var refreshByPushDelayInSeconds: Int? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = booleanAdapter.fromJson(reader)
        // No null check follows, unlike the required-field adapters: {"isEnabled": true} yields
        // refreshByPushDelayInSeconds = null.
        1 -> refreshByPushDelayInSeconds = intAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return InboxConfigDTO(
        isEnabled = isEnabled,
        refreshByPushDelayInSeconds = refreshByPushDelayInSeconds,
    )
  }

  public override fun toJson(writer: JsonWriter, value: InboxConfigDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    // Null fields are still written by name; whether they appear in the output depends on the
    // writer's serializeNulls setting.
    booleanAdapter.toJson(writer, value.isEnabled)
    writer.name("refreshByPushDelayInSeconds")
    intAdapter.toJson(writer, value.refreshByPushDelayInSeconds)
    writer.endObject()
  }

  public override fun toString(): String = "GeneratedJsonAdapter(InboxConfigDTO)"
}
