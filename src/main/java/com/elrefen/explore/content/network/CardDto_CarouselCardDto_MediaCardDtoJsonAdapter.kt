/*
 * Converts JSON objects to and from CardDto.CarouselCardDto.MediaCardDto with Moshi, handing each
 * property to a sub-adapter taken from the Moshi instance at construction. fromJson reads keys in
 * any order into locals, rejects JSON null for non-nullable properties and skips unknown keys.
 * After the object closes, it checks that every required property was present. A bit mask records
 * whether burnAfterReading appeared: if it did, the primary constructor is called; if not, the
 * Kotlin defaults constructor is looked up by reflection and kept in constructorCache. toJson
 * writes all thirteen properties in a fixed order.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardDto_CarouselCardDto_MediaCardDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardDto.CarouselCardDto.MediaCardDto>() {
  /**
   * fromJson depends on this order: selectName returns a name's index here (0 for "id", 12 for
   * "trackingAudiences") or -1, and each when branch is keyed by that index, so adding or
   * reordering a name means renumbering the branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "source", "rcmd",
      "image", "title", "description", "rating", "action", "burnAfterReading", "validityPeriod",
      "categoryIds", "trackingAudiences")

  /**
   * Shared by id, name and title, since the "id" argument only labels the lookup. A JSON null
   * still comes back as null, which fromJson turns into an error for these properties.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Shared by source, rcmd, description and trackingAudiences, for which a JSON null and an absent
   * key both leave the value null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  private val imageDtoAdapter: JsonAdapter<ImageDto> = moshi.adapter(ImageDto::class.java,
      emptySet(), "image")

  private val mediaRatingDtoAdapter: JsonAdapter<MediaRatingDto?> =
      moshi.adapter(MediaRatingDto::class.java, emptySet(), "rating")

  private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java,
      emptySet(), "action")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "burnAfterReading")

  private val validityPeriodDtoAdapter: JsonAdapter<ValidityPeriodDto?> =
      moshi.adapter(ValidityPeriodDto::class.java, emptySet(), "validityPeriod")

  private val listOfStringAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categoryIds")

  @Volatile
  private var constructorCache: Constructor<CardDto.CarouselCardDto.MediaCardDto>? = null

  override fun fromJson(reader: JsonReader): CardDto.CarouselCardDto.MediaCardDto {
    var id: String? = null
    var name: String? = null
    var source: String? = null
    var recommendation: String? = null
    var image: ImageDto? = null
    var title: String? = null
    var description: String? = null
    var rating: MediaRatingDto? = null
    var action: ActionDto? = null
    var burnAfterReading: Boolean = false
    var validityPeriod: ValidityPeriodDto? = null
    var categoryIds: List<String>? = null
    var trackingAudiences: String? = null
    // -1 sets every bit, meaning no parameter was supplied; only bit 9, burnAfterReading's 0-based
    // position among the constructor parameters, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required property fails at once with a JsonDataException naming the
        // property and path; an absent key is only detected after endObject. A repeated key
        // overwrites the earlier value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> source = nullableStringAdapter.fromJson(reader)
        3 -> recommendation = nullableStringAdapter.fromJson(reader)
        4 -> image = imageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        5 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        6 -> description = nullableStringAdapter.fromJson(reader)
        7 -> rating = mediaRatingDtoAdapter.fromJson(reader)
        8 -> action = actionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        // 0xfffffdff is ~0x200, so this clears bit 9 alone (-1 becomes 0xfffffdff), recording that
        // burnAfterReading came from the JSON.
        9 -> {
          burnAfterReading = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("burnAfterReading", "burnAfterReading", reader)

          // $mask &= 0xfffffdff
          mask0 = mask0 and 0xfffffdff.toInt()
        }
        10 -> validityPeriod = validityPeriodDtoAdapter.fromJson(reader)
        11 -> categoryIds = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categoryIds", "categoryIds", reader)
        12 -> trackingAudiences = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole unknown value, nested objects or arrays included, so the
          // loop stays aligned on the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Equality holds only when burnAfterReading was read; if it is absent, mask0 stays -1, and the
    // local false is passed but ignored in favour of the class's own default.
    if (mask0 == 0xfffffdff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardDto.CarouselCardDto.MediaCardDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          source = source,
          rcmd = recommendation,
          image = image ?: throw Util.missingProperty("image", "image", reader),
          title = title ?: throw Util.missingProperty("title", "title", reader),
          description = description,
          rating = rating,
          action = action ?: throw Util.missingProperty("action", "action", reader),
          burnAfterReading = burnAfterReading,
          validityPeriod = validityPeriod,
          categoryIds = categoryIds ?: throw Util.missingProperty("categoryIds", "categoryIds",
              reader),
          trackingAudiences = trackingAudiences
      )
    } else {
      // Reflectively invoke the synthetic defaults constructor
      @Suppress("NULLABILITY_MISMATCH_BASED_ON_JAVA_ANNOTATIONS")
      val constructorToUse = constructorCache ?:
          CardDto.CarouselCardDto.MediaCardDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          ImageDto::class.java, String::class.java, String::class.java, MediaRatingDto::class.java,
          ActionDto::class.java, Boolean::class.javaPrimitiveType, ValidityPeriodDto::class.java,
          List::class.java, String::class.java, Int::class.javaPrimitiveType,
          Util.DEFAULT_CONSTRUCTOR_MARKER).apply { constructorCache = this }
      // Arguments must follow the getDeclaredConstructor list exactly: the thirteen properties,
      // then mask0, whose set bits select defaults, then null for the DefaultConstructorMarker
      // slot. Missing required properties throw before the call.
      return constructorToUse.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          source,
          recommendation,
          image ?: throw Util.missingProperty("image", "image", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          description,
          rating,
          action ?: throw Util.missingProperty("action", "action", reader),
          burnAfterReading,
          validityPeriod,
          categoryIds ?: throw Util.missingProperty("categoryIds", "categoryIds", reader),
          trackingAudiences,
          mask0,
          null
      )
    }
  }

  /**
   * Null values of nullable properties are passed to their adapters, so whether a null pair
   * appears depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: CardDto.CarouselCardDto.MediaCardDto?) {
    // Only a null top-level value is rejected here; wrapping with nullSafe() writes JSON null
    // instead.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value_.id)
    writer.name("name")
    stringAdapter.toJson(writer, value_.name)
    writer.name("source")
    nullableStringAdapter.toJson(writer, value_.source)
    writer.name("rcmd")
    nullableStringAdapter.toJson(writer, value_.rcmd)
    writer.name("image")
    imageDtoAdapter.toJson(writer, value_.image)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
    writer.name("rating")
    mediaRatingDtoAdapter.toJson(writer, value_.rating)
    writer.name("action")
    actionDtoAdapter.toJson(writer, value_.action)
    writer.name("burnAfterReading")
    booleanAdapter.toJson(writer, value_.burnAfterReading)
    writer.name("validityPeriod")
    validityPeriodDtoAdapter.toJson(writer, value_.validityPeriod)
    writer.name("categoryIds")
    listOfStringAdapter.toJson(writer, value_.categoryIds)
    writer.name("trackingAudiences")
    nullableStringAdapter.toJson(writer, value_.trackingAudiences)
    writer.endObject()
  }

  /**
   * Capacity 58 equals the result's length: 21 characters of prefix, 36 of type name and 1 closing
   * parenthesis.
   */
  override fun toString(): String = buildString(58) {
      append("GeneratedJsonAdapter(").append("CardDto.CarouselCardDto.MediaCardDto").append(')')
    }
}
