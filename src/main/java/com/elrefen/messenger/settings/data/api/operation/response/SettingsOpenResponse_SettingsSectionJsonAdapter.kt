/*
 * Converts SettingsSection to and from a JSON object with keys "hidden", "pending" and "url", each
 * handled by the Moshi adapter for its type. fromJson matches keys by their index in options and
 * holds each value in a nullable local. Afterwards it keeps the class defaults (false, 0, empty
 * string) for any key it did not see. toJson always writes all three keys, in that fixed order.
 */
package com.elrefen.messenger.settings.data.api.operation.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.settings.data.api.operation.response.SettingsOpenResponse.SettingsSection

@OptIn(ExperimentalStdlibApi::class)
internal class SettingsOpenResponse_SettingsSectionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsSection>() {
  private val options: JsonReader.Options = JsonReader.Options.of("hidden", "pending", "url")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isHidden")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "pending")

  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "url")

  override fun fromJson(reader: JsonReader): SettingsSection {
    var isHidden: Boolean? = null
    var pending: Int? = null
    var url: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // selectName returns the key's position in options (0 hidden, 1 pending, 2 url) or -1 for
      // any other name.
      when (reader.selectName(options)) {
        // An explicit JSON null for any known key throws instead of falling back to the default.
        0 -> isHidden = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isHidden",
            "hidden", reader)
        1 -> pending = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("pending",
            "pending", reader)
        2 -> url = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Each unknown key is skipped together with its whole value, nested objects included.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingsSection().apply {
      // Example: {"pending":3} yields isHidden false, pending 3 and an empty url.
      this.isHidden = isHidden ?: this.isHidden
      this.pending = pending ?: this.pending
      this.url = url ?: this.url
    }
  }

  override fun toJson(writer: JsonWriter, value: SettingsSection?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("hidden")
    booleanAdapter.toJson(writer, value.isHidden)
    writer.name("pending")
    intAdapter.toJson(writer, value.pending)
    writer.name("url")
    stringAdapter.toJson(writer, value.url)
    writer.endObject()
  }

  override fun toString(): String = buildString(50) {
      append("GeneratedJsonAdapter(").append("SettingsOpenResponse.SettingsSection").append(')') }
}
