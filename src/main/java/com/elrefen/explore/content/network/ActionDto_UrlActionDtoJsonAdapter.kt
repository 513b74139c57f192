/*
 * Maps a JSON object with a required url string and an optional title string to
 * ActionDto.UrlActionDto and back. Parsing keeps the last value for each key and skips unknown
 * keys. url fails on null or absence, while title becomes null in both cases.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull

public class ActionDto_UrlActionDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ActionDto.UrlActionDto>() {
  private val options: JsonReader.Options = JsonReader.Options.of("url", "title")

  private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "url")

  /**
   * Same String type as urlAdapter but typed nullable, so a JSON null title is accepted rather
   * than rejected.
   */
  private val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  public override fun fromJson(reader: JsonReader): ActionDto.UrlActionDto {
    var url: String? = null
    var title: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> url = urlAdapter.fromJson(reader) ?: throw unexpectedNull("url", "url", reader)
        1 -> title = titleAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ActionDto.UrlActionDto(
        url = url ?: throw missingProperty("url", "url", reader),
        title = title
    )
  }

  public override fun toJson(writer: JsonWriter, value_: ActionDto.UrlActionDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("url")
    urlAdapter.toJson(writer, value_.url)
    // title is always written; when it is null, whether its name appears in the output depends on
    // the writer's serializeNulls setting.
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.endObject()
  }

  /**
   * Capacity 44 is the exact length: 21 for the prefix, 22 for the type name and 1 for the
   * parenthesis.
   */
  public override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("ActionDto.UrlActionDto").append(')') }
}
