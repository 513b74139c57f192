/*
 * Converts SettingRequestDTO to and from a JSON object with a "key" string and a "timestamp"
 * number, each handled by its own Moshi adapter. Reading collects both into nullable locals and
 * skips unknown names. It builds the DTO only after endObject and throws if either field was
 * missing or null. Writing always emits key before timestamp.
 */
package com.elrefen.messenger.settings.data.api.operation.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [SettingRequestDTO].
 */
public class SettingRequestDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingRequestDTO>() {
  /**
   * Option indices match the when branches below: 0 is "key" and 1 is "timestamp".
   */
  private val options: JsonReader.Options = JsonReader.Options.of("key", "timestamp")

  private val keyAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "key")

  /**
   * In Kotlin, Long::class.java is the JVM primitive long class, which Moshi's standard adapters
   * cover.
   */
  private val timestampAdapter: JsonAdapter<Long> = moshi.adapter(Long::class.java,
      emptySet(), "timestamp")

  public override fun fromJson(reader: JsonReader): SettingRequestDTO {
    var key: String? = null
    var timestamp: Long? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          key = keyAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("key", "key", reader)
        }
        1 -> {
          timestamp = timestampAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("timestamp", "timestamp", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"key":"a"} passes the loop, then fails here with a missing-property error for
    // timestamp.
    return SettingRequestDTO(
      key = key ?: throw Util.missingProperty("key", "key", reader),
      timestamp = timestamp ?: throw Util.missingProperty("timestamp", "timestamp", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: SettingRequestDTO?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("key")
    keyAdapter.toJson(writer, value.key)
    writer.name("timestamp")
    timestampAdapter.toJson(writer, value.timestamp)
    writer.endObject()
  }

  /**
   * 39 = 21 + 17 + 1 characters of "GeneratedJsonAdapter(SettingRequestDTO)".
   */
  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("SettingRequestDTO").append(')') }
}
