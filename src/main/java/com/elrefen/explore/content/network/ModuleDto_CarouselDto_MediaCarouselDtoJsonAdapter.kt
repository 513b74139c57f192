/*
 * Converts JSON objects to and from MediaCarouselDto values for Moshi. fromJson walks the object's
 * keys once and matches each key against options. It decodes each value through its field adapter
 * into a local variable, and builds the DTO only after endObject, so required fields are checked
 * once the whole object has been read. toJson writes the same four keys in a fixed order through
 * the same adapters. Each field adapter is looked up from the Moshi instance once, when the
 * adapter is constructed.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ModuleDto_CarouselDto_MediaCarouselDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleDto.CarouselDto.MediaCarouselDto>() {

  /**
   * The index order here must match the when branches in fromJson ("name" is 0, "links" is 3);
   * reordering one without the other sends values to the wrong field.
   */
  val options: JsonReader.Options = JsonReader.Options.of("name", "title", "cards", "links")

  val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  /**
   * This is the same String lookup as nameAdapter; only the Kotlin type differs, so a JSON null
   * title is stored instead of rejected.
   */
  val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "title")

  val cardsAdapter: JsonAdapter<List<CardDto.CarouselCardDto.MediaCardDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardDto.CarouselCardDto.MediaCardDto::class.java),
      emptySet(), "cards")

  val linksAdapter: JsonAdapter<List<LinkDto>> = moshi.adapter(Types.newParameterizedType(List::class.java,
      LinkDto::class.java), emptySet(), "links")

  override fun fromJson(reader: JsonReader): ModuleDto.CarouselDto.MediaCarouselDto {
    var name: String? = null
    var title: String? = null
    var cards: List<CardDto.CarouselCardDto.MediaCardDto>? = null
    var links: List<LinkDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // An explicit null for name, cards or links throws here at once, but a missing key is caught
      // only after the loop; if a key repeats, the later value overwrites the earlier one.
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> title = titleAdapter.fromJson(reader)
        2 -> cards = cardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards",
            reader)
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
    // For example, {"name":"a","extra":1,"cards":[],"links":[]} gives title = null with "extra"
    // skipped; removing "links" from that input makes missingProperty throw here.
    return ModuleDto.CarouselDto.MediaCarouselDto(
        name = name ?: throw Util.missingProperty("name", "name", reader),
        title = title,
        cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
        links = links ?: throw Util.missingProperty("links", "links", reader)
    )
  }

  /**
   * A null value throws instead of writing a JSON null; callers that need null output must use the
   * nullSafe wrapper.
   */
  override fun toJson(writer: JsonWriter, value: ModuleDto.CarouselDto.MediaCarouselDto?) {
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
    // The capacity of 60 is exactly the label length: 21 characters of prefix, 38 for the type
    // name and 1 for the closing parenthesis.
    return buildString(60) {
      append("GeneratedJsonAdapter(").append("ModuleDto.CarouselDto.MediaCarouselDto").append(')')
    }
  }
}
