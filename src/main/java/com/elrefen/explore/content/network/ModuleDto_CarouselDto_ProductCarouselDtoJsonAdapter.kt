/*
 * Reads and writes ProductCarouselDto as a JSON object with the keys name, title, cards and links.
 * Only title may be null or absent. The other three throw on an explicit null while they are read,
 * and throw on absence once the object is closed. The card list is decoded element by element
 * through the adapter Moshi returns for a List of ProductCardDto, so bad card JSON fails inside
 * cardsAdapter. toJson emits all four keys in the order they are declared.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ModuleDto_CarouselDto_ProductCarouselDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleDto.CarouselDto.ProductCarouselDto>() {

  /**
   * The positions in this list are the integers that selectName returns and that the when in
   * fromJson branches on.
   */
  val options: JsonReader.Options = JsonReader.Options.of("name", "title", "cards", "links")

  val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * Nullable only at the Kotlin level, so "title": null and a missing title both end up as null.
   */
  val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  val cardsAdapter: JsonAdapter<List<CardDto.CarouselCardDto.ProductCardDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardDto.CarouselCardDto.ProductCardDto::class.java), emptySet(),
          "cards")

  val linksAdapter: JsonAdapter<List<LinkDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, LinkDto::class.java), emptySet(), "links")

  override fun fromJson(reader: JsonReader): ModuleDto.CarouselDto.ProductCarouselDto {
    var name: String? = null
    var title: String? = null
    var cards: List<CardDto.CarouselCardDto.ProductCardDto>? = null
    var links: List<LinkDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // If a key is not in options, selectName returns -1. The name and its value are then
      // skipped, so an unknown nested object is passed over whole.
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        1 -> title = titleAdapter.fromJson(reader)
        2 -> cards = cardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards", reader)
        3 -> links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links",
            reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The arguments are positional, so this call depends on the constructor declaring name, title,
    // cards and links in that order.
    return ModuleDto.CarouselDto.ProductCarouselDto(name ?: throw Util.missingProperty("name", "name", reader),
        title, cards ?: throw Util.missingProperty("cards", "cards", reader),
        links ?: throw Util.missingProperty("links", "links", reader))
  }

  /**
   * The title is passed on even when it is null, so whether a null title appears in the output
   * depends on the writer's null handling.
   */
  override fun toJson(writer: JsonWriter, value: ModuleDto.CarouselDto.ProductCarouselDto?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value.name)
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("cards")
    cardsAdapter.toJson(writer, value.cards)
    writer.name("links")
    linksAdapter.toJson(writer, value.links)
    writer.endObject()
  }

  override fun toString(): String {
    // 62 = 21 for the prefix + 40 for the type name + 1 for the closing parenthesis, so the buffer
    // never grows.
    return buildString(62) {
      append("GeneratedJsonAdapter(").append("ModuleDto.CarouselDto.ProductCarouselDto").append(
          ')')
    }
  }
}
