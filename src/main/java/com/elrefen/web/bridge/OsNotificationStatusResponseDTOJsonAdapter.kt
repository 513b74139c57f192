/*
 * Converts OsNotificationStatusResponseDTO to and from a JSON object holding one boolean, granted.
 * fromJson walks the object's keys, keeps the last granted value seen and skips every other key.
 * It fails if granted is null or absent. toJson writes the single field and refuses a null DTO.
 */
package com.elrefen.web.bridge

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

public class OsNotificationStatusResponseDTOJsonAdapter(
  moshi: Moshi
) : JsonAdapter<OsNotificationStatusResponseDTO>() {
  /**
   * selectName returns 0 for granted and -1 for any name not in this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("granted")

  private val grantedAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "granted")

  public override fun fromJson(reader: JsonReader): OsNotificationStatusResponseDTO {
    // Kept nullable so that an absent key can be told apart from false once the loop ends.
    var granted: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A null result from the adapter is turned into an error that names granted, because the
        // field cannot hold null.
        0 -> granted = grantedAdapter.fromJson(reader) ?: throw Util.unexpectedNull("granted",
            "granted", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value keeps the reader aligned on the next entry.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An object without granted, such as {} or {"other":1}, ends here with a missing-property
    // error.
    return OsNotificationStatusResponseDTO(
        granted = granted ?: throw Util.missingProperty("granted", "granted", reader)
    )
  }

  public override fun toJson(writer: JsonWriter, value: OsNotificationStatusResponseDTO?) {
    // Writing a null DTO throws; a nullSafe() wrapper writes JSON null instead.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("granted")
    grantedAdapter.toJson(writer, value.granted)
    writer.endObject()
  }

  public override fun toString(): String = buildString(53) {
      append("GeneratedJsonAdapter(").append("OsNotificationStatusResponseDTO")
          .append(')')
      }
}
