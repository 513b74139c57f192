/*
 * Reads and writes the banner module as a JSON object with the keys name, card and links. Each
 * value goes through an adapter taken from the Moshi instance passed in. fromJson keeps the values
 * in locals while it walks the object and builds the banner after the object closes. toJson writes
 * the three keys in a fixed order.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ModuleDto_BannerDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModuleDto.BannerDto>() {

  /**
   * The position of each name here is the index selectName returns, so this list must stay in step
   * with the branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "card", "links")

  private val nameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val cardAdapter: JsonAdapter<CardDto.ImageCardDto?> =
      moshi.adapter(CardDto.ImageCardDto::class.java, emptySet(), "card")

  private val linksAdapter: JsonAdapter<List<LinkDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkDto::class.java), emptySet(),
      "links")

  /**
   * An explicit JSON null for name or links throws at once, while an absent key throws only after
   * endObject. card may be null or absent, and then it stays null. A repeated key keeps its last
   * value.
   */
  override fun fromJson(reader: JsonReader): ModuleDto.BannerDto {
    var name: String? = null
    var card: CardDto.ImageCardDto? = null
    var links: List<LinkDto>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> card = cardAdapter.fromJson(reader)
        2 -> links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return ModuleDto.BannerDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        card = card,
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: ModuleDto.BannerDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("card")
    cardAdapter.toJson(writer, value_.card)
    writer.name("links")
    linksAdapter.toJson(writer, value_.links)
    writer.endObject()
  }

  override fun toString(): String = buildString(41) {
      append("GeneratedJsonAdapter(").append("ModuleDto.BannerDto").append(')') }
}
