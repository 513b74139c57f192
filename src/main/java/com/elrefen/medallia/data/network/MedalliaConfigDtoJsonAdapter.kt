/*
 * Reads and writes MedalliaConfigDto as a JSON object with keys userId and trackingMappings.
 * fromJson fills nullable locals as keys arrive in any order and skips keys it does not know. It
 * constructs the DTO only after endObject, so both fields must be present and non-null. Conversion
 * of the list elements is left to whatever adapter Moshi supplies for List of TrackingMappingDto.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryOptInAnnotation"
)
public class MedalliaConfigDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedalliaConfigDto>() {
  /**
   * Positions 0 and 1 match the when branches in fromJson; selectName yields -1 for any other key.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("userId", "trackingMappings")

  private val userIdAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "userId")

  private val trackingMappingsAdapter: JsonAdapter<List<TrackingMappingDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, TrackingMappingDto::class.java),
      emptySet(), "trackingMappings")

  public override fun fromJson(reader: JsonReader): MedalliaConfigDto {
    var userId: String? = null
    var trackingMappings: List<TrackingMappingDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> userId = userIdAdapter.fromJson(reader) ?: throw Util.unexpectedNull("userId", "userId",
            reader)
        // An explicit JSON null list throws here with the reader's path, while an absent key
        // throws later through missingProperty.
        1 -> trackingMappings = trackingMappingsAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("trackingMappings", "trackingMappings", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return MedalliaConfigDto(
        userId = userId ?: throw Util.missingProperty("userId", "userId", reader),
        trackingMappings = trackingMappings ?: throw Util.missingProperty("trackingMappings",
            "trackingMappings", reader)
    )
  }

  /**
   * A null top-level value is rejected; a caller needs a nullSafe() wrapper to emit JSON null
   * instead.
   */
  public override fun toJson(writer: JsonWriter, value_: MedalliaConfigDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("userId")
    userIdAdapter.toJson(writer, value_.userId)
    writer.name("trackingMappings")
    trackingMappingsAdapter.toJson(writer, value_.trackingMappings)
    writer.endObject()
  }

  public override fun toString(): String = buildString(39) {
      append("GeneratedJsonAdapter(").append("MedalliaConfigDto").append(')') }
}
