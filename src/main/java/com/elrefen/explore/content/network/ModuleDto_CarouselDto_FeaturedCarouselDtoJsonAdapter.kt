/*
 * Converts the featured carousel module to and from a JSON object, using one adapter per field
 * taken from Moshi. While fromJson reads the object, mask0 records whether isTopFeaturedCarousel
 * was present. After the object closes, fromJson either calls the plain constructor or, when that
 * key was absent, a reflective constructor that applies the Kotlin default. The reflective
 * constructor is looked up once and then kept in constructorCache.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class ModuleDto_CarouselDto_FeaturedCarouselDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ModuleDto.CarouselDto.FeaturedCarouselDto>() {

  /**
   * The index order here is what selectName returns, and it must match the when branches. Unknown
   * keys give -1 and are skipped.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("name", "title", "cards", "links",
      "isTopFeaturedCarousel")

  private val nameAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "name")

  private val titleAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "title")

  private val cardsAdapter: JsonAdapter<List<CardDto.CarouselCardDto.FeaturedCardDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java,
      CardDto.CarouselCardDto.FeaturedCardDto::class.java), emptySet(), "cards")

  private val linksAdapter: JsonAdapter<List<LinkDto>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkDto::class.java), emptySet(),
      "links")

  private val isTopFeaturedCarouselAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
      emptySet(), "isTopFeaturedCarousel")

  /**
   * This field is volatile, so a constructor stored by one thread is visible to the others. Two
   * threads may both look it up before either stores it, which only repeats the lookup.
   */
  @Volatile
  private var constructorCache: Constructor<ModuleDto.CarouselDto.FeaturedCarouselDto>? = null

  override fun fromJson(reader: JsonReader): ModuleDto.CarouselDto.FeaturedCarouselDto {
    var name: String? = null
    var title: String? = null
    var cards: List<CardDto.CarouselCardDto.FeaturedCardDto>? = null
    var links: List<LinkDto>? = null
    // The local starts at false, the same value as the default. The default constructor ignores
    // this argument while its mask bit is set.
    var isTopFeaturedCarousel: Boolean? = false
    // All bits set means every defaultable parameter is still missing. Only bit 4 (0x10), the
    // fifth parameter, is ever cleared.
    var mask0 = -1

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        1 -> title = titleAdapter.fromJson(reader)
        2 -> cards = cardsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cards", "cards",
            reader)
        3 -> links = linksAdapter.fromJson(reader) ?: throw Util.unexpectedNull("links", "links",
            reader)
        4 -> {
          isTopFeaturedCarousel = isTopFeaturedCarouselAdapter.fromJson(reader) ?:
              throw Util.unexpectedNull("isTopFeaturedCarousel", "isTopFeaturedCarousel", reader)
          // Clears bit 4 to record that the key was read, so -1 becomes 0xffffffef.
          mask0 = mask0 and 0xffffffef.toInt()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // mask0 equals this value only when the flag key appeared. Every argument is then known, and
    // the plain constructor is enough.
    if (mask0 == 0xffffffef.toInt()) {
      return ModuleDto.CarouselDto.FeaturedCarouselDto(
          name = name ?: throw Util.missingProperty("name", "name", reader),
          title = title,
          cards = cards ?: throw Util.missingProperty("cards", "cards", reader),
          links = links ?: throw Util.missingProperty("links", "links", reader),
          isTopFeaturedCarousel = isTopFeaturedCarousel as Boolean
      )
    } else {
      // Reached when isTopFeaturedCarousel was absent. This constructor takes the five fields plus
      // the mask and a marker, and with mask -1 Kotlin fills in false for the flag.
      val localConstructor: Constructor<ModuleDto.CarouselDto.FeaturedCarouselDto> =
          this.constructorCache ?:
          ModuleDto.CarouselDto.FeaturedCarouselDto::class.java.getDeclaredConstructor(String::class.java,
          String::class.java, List::class.java, List::class.java, Boolean::class.javaPrimitiveType,
          Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
              this.constructorCache = it }
      // Required fields are still checked first, so a missing name, cards or links throws before
      // any instance is built.
      return localConstructor.newInstance(
          name ?: throw Util.missingProperty("name", "name", reader),
          title,
          cards ?: throw Util.missingProperty("cards", "cards", reader),
          links ?: throw Util.missingProperty("links", "links", reader),
          isTopFeaturedCarousel,
          mask0,
          null
      )
    }
  }

  override fun toJson(writer: JsonWriter, value_: ModuleDto.CarouselDto.FeaturedCarouselDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("name")
    nameAdapter.toJson(writer, value_.name)
    writer.name("title")
    titleAdapter.toJson(writer, value_.title)
    writer.name("cards")
    cardsAdapter.toJson(writer, value_.cards)
    writer.name("links")
    linksAdapter.toJson(writer, value_.links)
    writer.name("isTopFeaturedCarousel")
    isTopFeaturedCarouselAdapter.toJson(writer, value_.isTopFeaturedCarousel)
    writer.endObject()
  }

  override fun toString(): String = buildString(63) {
      append("GeneratedJsonAdapter(").append("ModuleDto.CarouselDto.FeaturedCarouselDto").append(')')
      }
}
