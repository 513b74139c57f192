/*
 * Converts GetSettingsRequest to and from a JSON object holding one "settings" array, handing the
 * array to a Moshi adapter for Collection<SettingRequestDTO>. Reading accepts keys in any order
 * and skips unknown ones, but throws when "settings" is absent or null; writing emits only that
 * field.
 */
package com.elrefen.messenger.settings.data.api.operation.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

/**
 * JsonAdapter for [GetSettingsRequest].
 */
public class GetSettingsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<GetSettingsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  /**
   * The parameterized type makes Moshi read and write a JSON array whose elements pass through the
   * adapter for SettingRequestDTO.
   */
  private val requestsAdapter: JsonAdapter<Collection<SettingRequestDTO>> =
      moshi.adapter(Types.newParameterizedType(Collection::class.java,
      SettingRequestDTO::class.java), emptySet(), "requests")

  public override fun fromJson(reader: JsonReader): GetSettingsRequest {
    var requests: Collection<SettingRequestDTO>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName gives 0 for "settings" and -1 for any other name; a repeated "settings" key
      // overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> {
          requests = requestsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("requests", "settings", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return GetSettingsRequest(
        requests = requests ?: throw Util.missingProperty("requests", "settings",
        reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: GetSettingsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    requestsAdapter.toJson(writer, value.requests)
    writer.endObject()
  }

  /**
   * Capacity 40 is the exact length of "GeneratedJsonAdapter(GetSettingsRequest)": 21 + 18 + 1
   * characters.
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("GetSettingsRequest").append(')') }
}
