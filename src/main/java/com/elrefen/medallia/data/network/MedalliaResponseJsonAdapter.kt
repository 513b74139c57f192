/*
 * Converts MedalliaResponse to and from JSON. The nested medalliaConfig object goes to the adapter
 * Moshi provides for MedalliaConfigDto, so a malformed config fails the whole response. Keys may
 * arrive in any order, and unknown ones are skipped together with their values. The expiration
 * date stays the raw JSON string; nothing here parses it as a date.
 */
package com.elrefen.medallia.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

@Suppress(
  "DEPRECATION",
  "ArrayInDataClass",
  "EnumEntryName",
  "RedundantVisibilityModifier",
  "UNUSED_ANONYMOUS_PARAMETER",
  "UnnecessaryOptInAnnotation"
)
public class MedalliaResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<MedalliaResponse>() {
  private val options: JsonReader.Options = JsonReader.Options.of("isEnabled", "expirationDate",
      "medalliaConfig")

  private val isEnabledAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isEnabled")

  private val expirationDateAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
      emptySet(), "expirationDate")

  /**
   * Typed as nullable because the field is optional; an adapter obtained from Moshi returns null
   * for a JSON null instead of failing.
   */
  private val medalliaConfigAdapter: JsonAdapter<MedalliaConfigDto?> =
      moshi.adapter(MedalliaConfigDto::class.java, emptySet(), "medalliaConfig")

  public override fun fromJson(reader: JsonReader): MedalliaResponse {
    var isEnabled: Boolean? = null
    var expirationDate: String? = null
    var medalliaConfig: MedalliaConfigDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> isEnabled = isEnabledAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isEnabled",
            "isEnabled", reader)
        1 -> expirationDate = expirationDateAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("expirationDate", "expirationDate", reader)
        // No null check here. For example, {"isEnabled":false,"expirationDate":"x"} parses with
        // medalliaConfig set to null.
        2 -> medalliaConfig = medalliaConfigAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Required fields are checked only here, after the whole object is consumed, so a missing key
    // is reported through missingProperty rather than unexpectedNull.
    return MedalliaResponse(
        isEnabled = isEnabled ?: throw Util.missingProperty("isEnabled", "isEnabled", reader),
        expirationDate = expirationDate ?: throw Util.missingProperty("expirationDate",
            "expirationDate", reader),
        medalliaConfig = medalliaConfig
    )
  }

  public override fun toJson(writer: JsonWriter, value_: MedalliaResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("isEnabled")
    isEnabledAdapter.toJson(writer, value_.isEnabled)
    writer.name("expirationDate")
    expirationDateAdapter.toJson(writer, value_.expirationDate)
    writer.name("medalliaConfig")
    medalliaConfigAdapter.toJson(writer, value_.medalliaConfig)
    writer.endObject()
  }

  public override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("MedalliaResponse").append(')') }
}
