/*
 * Converts SetSettingsRequest to and from a JSON object with one "settings" field, whose value is
 * read and written by the Moshi adapter for SettingsDataCollection. Unknown keys are skipped, and
 * a missing or null "settings" throws, so every decoded request holds a non-null collection.
 */
package com.elrefen.messenger.settings.data.api.operation.request

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.messenger.settings.data.api.domain.SettingsDataCollection

/**
 * JsonAdapter for [SetSettingsRequest].
 */
public class SetSettingsRequestJsonAdapter(
  moshi: Moshi
) : JsonAdapter<SetSettingsRequest>() {
  private val options: JsonReader.Options = JsonReader.Options.of("settings")

  private val settingsAdapter: JsonAdapter<SettingsDataCollection> =
      moshi.adapter(SettingsDataCollection::class.java, emptySet(), "settings")

  public override fun fromJson(reader: JsonReader): SetSettingsRequest {
    var settings: SettingsDataCollection? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Only "settings" maps to 0, and with duplicates the last one wins; -1 names are skipped
      // together with their values so the reader stays positioned at the next name.
      when (reader.selectName(options)) {
        0 -> {
          settings = settingsAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("settings", "settings", reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SetSettingsRequest(
        settings = settings ?: throw Util.missingProperty("settings", "settings", reader)
    )
  }

  /**
   * A null value throws here unless the adapter is wrapped with nullSafe().
   */
  public override fun toJson(writer: JsonWriter, value: SetSettingsRequest?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("settings")
    settingsAdapter.toJson(writer, value.settings)
    writer.endObject()
  }

  /**
   * 40 = 21 + 18 + 1 characters of "GeneratedJsonAdapter(SetSettingsRequest)".
   */
  public override fun toString(): String = buildString(40) {
      append("GeneratedJsonAdapter(").append("SetSettingsRequest").append(')') }
}
