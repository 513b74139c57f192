/*
 * Maps TariffsListDto to and from a JSON object that holds a name, an optional title, a list of
 * TariffCardDto and a list of LinkDto. fromJson collects each recognised key into a nullable
 * local, skips any other key, and after endObject throws if name, cards or links never appeared.
 * toJson writes the four keys in the declared order through the same field adapters.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class ModuleDto_ListDto_TariffsListDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ModuleDto.ListDto.TariffsListDto>() {

  /**
   * selectName matches incoming keys against this prepared list; the returned index selects the
   * when branch below.
   */
  val options: JsonReader.Options = JsonReader.Options.of("name", "title", "cards", "links")

  val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

  val titleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The element type is TariffCardDto, so each array entry is decoded by whatever adapter Moshi
   * supplies for that class.
   */
  val cardsAdapter: JsonAdapter<List<CardDto.TariffCardDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, CardDto.TariffCardDto::class.java), emptySet(), "cards")

  val linksAdapter: JsonAdapter<List<LinkDto>> = moshi.adapter(Types.newParameterizedType(List::class.java, LinkDto::class.java), emptySet(), "links")

  override fun fromJson(reader: JsonReader): ModuleDto.ListDto.TariffsListDto {
    var name: String? = null
    var title: String? = null
    var cards: List<CardDto.TariffCardDto>? = null
    var links: List<LinkDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key replaces the earlier value, and a null for any field except title throws
      // straight away.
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
    // For example, {"title":"t","cards":[],"links":[]} reaches this point with name still null and
    // throws missingProperty for "name".
    return ModuleDto.ListDto.TariffsListDto(name ?: throw Util.missingProperty("name", "name", reader),
        title, cards ?: throw Util.missingProperty("cards", "cards", reader),
        links ?: throw Util.missingProperty("links", "links", reader))
  }

  /**
   * A null value throws a NullPointerException at once; nothing is written to the writer first.
   */
  override fun toJson(writer: JsonWriter, value: ModuleDto.ListDto.TariffsListDto?) {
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
    // 54 = 21 + 32 (the length of "ModuleDto.ListDto.TariffsListDto") + 1.
    return buildString(54) {
      append("GeneratedJsonAdapter(").append("ModuleDto.ListDto.TariffsListDto").append(')')
    }
  }
}
