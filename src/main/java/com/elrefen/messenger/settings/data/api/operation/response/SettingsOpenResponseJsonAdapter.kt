/*
 * Reads and writes SettingsOpenResponse as a JSON object whose only recognized key is "sections",
 * handing the map itself to the Moshi adapter for Map<String, SettingsSection>. fromJson collects
 * the map into a local and skips every other key. It copies the map onto a fresh instance only if
 * the key was seen, so a missing key leaves the empty-map default.
 */
package com.elrefen.messenger.settings.data.api.operation.response

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.settings.data.api.operation.response.SettingsOpenResponse.SettingsSection

@OptIn(ExperimentalStdlibApi::class)
internal class SettingsOpenResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SettingsOpenResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("sections")

  private val sectionsAdapter: JsonAdapter<Map<String, SettingsSection>> =
      moshi.adapter(Types.newParameterizedType(Map::class.java, String::class.java,
      SettingsSection::class.java), emptySet(), "sections")

  override fun fromJson(reader: JsonReader): SettingsOpenResponse {
    var sections: Map<String, SettingsSection>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for sections throws rather than being stored, and if the key repeats, the
        // last value wins.
        0 -> sections = sectionsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("sections",
            "sections", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SettingsOpenResponse().apply {
      this.sections = sections ?: this.sections
    }
  }

  override fun toJson(writer: JsonWriter, value: SettingsOpenResponse?) {
    if (value == null) {
      // Null values are refused, so callers that need null output must wrap this adapter with
      // nullSafe().
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("sections")
    sectionsAdapter.toJson(writer, value.sections)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("SettingsOpenResponse").append(')') }
}
