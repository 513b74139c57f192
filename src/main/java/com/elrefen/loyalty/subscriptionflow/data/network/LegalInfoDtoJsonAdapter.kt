/*
 * Converts LegalInfoDto to and from JSON with Moshi, handing the nested "action" object to the
 * ActionDto adapter fetched once at construction.
 */
package com.elrefen.loyalty.subscriptionflow.data.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

internal class LegalInfoDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<LegalInfoDto>() {
  /**
   * selectName returns index 0 for "action" and -1 for any name outside this list.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("action")

  private val actionAdapter: JsonAdapter<ActionDto> = moshi.adapter<ActionDto>(ActionDto::class.java,
      emptySet(), "action")

  override fun toString(): String = "GeneratedJsonAdapter(${"LegalInfoDto"})"

  override fun fromJson(reader: JsonReader): LegalInfoDto {
    var action: ActionDto? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for action throws rather than being stored; a repeated key keeps the last
        // value read.
        0 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Reaching here without an action key throws a missing-property error instead of building a
    // partial object.
    return LegalInfoDto(
        action = action ?: throw Util.missingProperty("action", "action", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: LegalInfoDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.endObject()
  }
}
