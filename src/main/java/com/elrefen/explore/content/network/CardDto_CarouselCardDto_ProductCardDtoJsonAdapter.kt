/*
 * Converts JSON objects to and from CardDto.CarouselCardDto.ProductCardDto with Moshi, delegating
 * each of its sixteen properties to a sub-adapter obtained once from the Moshi instance. fromJson
 * collects values into locals regardless of key order, fails on JSON null for non-nullable
 * properties, and ignores keys it does not know. It then fails on any missing required property.
 * burnAfterReading is the one property tracked in a bit mask: when present, the primary
 * constructor runs directly; when absent, a reflected defaults constructor, cached in
 * constructorCache, lets the class's own default apply. toJson emits every property in the same
 * order as the options list.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

class CardDto_CarouselCardDto_ProductCardDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<CardDto.CarouselCardDto.ProductCardDto>() {
  /**
   * Each name's index here is the value selectName returns and the key of the matching when
   * branch, from 0 for "id" to 15 for "trackingAudiences"; -1 means an unknown name. Inserting or
   * reordering a name shifts every later branch.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "source", "rcmd",
      "image", "tag", "title", "secondaryTitle", "price", "offer", "description", "action",
      "burnAfterReading", "validityPeriod", "categoryIds", "trackingAudiences")

  /**
   * One instance serves id, name, title, secondaryTitle and price; the "id" argument only labels
   * the lookup. A JSON null yields null, which fromJson rejects for all five.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
      "id")

  /**
   * Used for the optional text properties source, rcmd, tag, description and trackingAudiences,
   * where null and absence both give null.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "source")

  private val imageDtoAdapter: JsonAdapter<ImageDto> = moshi.adapter(ImageDto::class.java,
      emptySet(), "image")

  /**
   * Typed nullable, so a JSON null or a missing "offer" key both leave offer null without an
   * error.
   */
  private val offerDtoAdapter: JsonAdapter<CardDto.CarouselCardDto.ProductCardDto.OfferDto?> =
      moshi.adapter(CardDto.CarouselCardDto.ProductCardDto.OfferDto::class.java, emptySet(),
      "offer")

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
  private var constructorCache: Constructor<CardDto.CarouselCardDto.ProductCardDto>? = null

  override fun fromJson(reader: JsonReader): CardDto.CarouselCardDto.ProductCardDto {
    var id: String? = null
    var name: String? = null
    var source: String? = null
    var recommendation: String? = null
    var image: ImageDto? = null
    var tag: String? = null
    var title: String? = null
    var secondaryTitle: String? = null
    var price: String? = null
    var offer: CardDto.CarouselCardDto.ProductCardDto.OfferDto? = null
    var description: String? = null
    var action: ActionDto? = null
    var burnAfterReading: Boolean = false
    var validityPeriod: ValidityPeriodDto? = null
    var categoryIds: List<String>? = null
    var trackingAudiences: String? = null
    // All bits start set, meaning nothing was supplied. Only bit 12 is ever cleared; it is
    // burnAfterReading's 0-based index among the constructor parameters.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null here throws a JsonDataException with the property name and path at once. A
        // key that never appears is reported later, after endObject; a key that appears twice
        // keeps its last value.
        0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name",
            reader)
        2 -> source = nullableStringAdapter.fromJson(reader)
        3 -> recommendation = nullableStringAdapter.fromJson(reader)
        4 -> image = imageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        5 -> tag = nullableStringAdapter.fromJson(reader)
        6 -> title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        // Unlike tag just above, secondaryTitle and price are required: both must be present and
        // non-null.
        7 -> secondaryTitle = stringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("secondaryTitle", "secondaryTitle", reader)
        8 -> price = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price", "price",
            reader)
        9 -> offer = offerDtoAdapter.fromJson(reader)
        10 -> description = nullableStringAdapter.fromJson(reader)
        11 -> action = actionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        // 0xffffefff equals ~0x1000, so this clears bit 12 only, turning -1 into 0xffffefff to
        // record that burnAfterReading was given.
        12 -> {
          burnAfterReading = booleanAdapter.fromJson(reader) ?: throw
              Util.unexpectedNull("burnAfterReading", "burnAfterReading", reader)

          // $mask &= 0xffffefff
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> validityPeriod = validityPeriodDtoAdapter.fromJson(reader)
        14 -> categoryIds = listOfStringAdapter.fromJson(reader) ?: throw
            Util.unexpectedNull("categoryIds", "categoryIds", reader)
        15 -> trackingAudiences = nullableStringAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping the entire value, including any nested structure, keeps the reader positioned
          // at the next name.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask matches only if burnAfterReading was read. Otherwise mask0 is still -1, and the
    // defaults constructor discards the local false for the declared default.
    if (mask0 == 0xffffefff.toInt()) {
      // All parameters with defaults are set, invoke the constructor directly
      return CardDto.CarouselCardDto.ProductCardDto(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          name = name ?: throw Util.missingProperty("name", "name", reader),
          source = source,
          rcmd = recommendation,
          image = image ?: throw Util.missingProperty("image", "image", reader),
          tag = tag,
          title = title ?: throw Util.missingProperty("title", "title", reader),
          secondaryTitle = secondaryTitle ?: throw Util.missingProperty("secondaryTitle",
              "secondaryTitle", reader),
          price = price ?: throw Util.missingProperty("price", "price", reader),
          offer = offer,
          description = description,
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
          CardDto.CarouselCardDto.ProductCardDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          ImageDto::class.java, String::class.java, String::class.java, String::class.java,
          String::class.java, CardDto.CarouselCardDto.ProductCardDto.OfferDto::class.java,
          String::class.java, ActionDto::class.java,
          Boolean::class.javaPrimitiveType, ValidityPeriodDto::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).apply {
          constructorCache = this }
      // The arguments line up one-to-one with the reflected parameter types: sixteen properties,
      // the Int mask, and null for the DefaultConstructorMarker. Each required property is checked
      // for presence before the constructor runs.
      return constructorToUse.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          source,
          recommendation,
          image ?: throw Util.missingProperty("image", "image", reader),
          tag,
          title ?: throw Util.missingProperty("title", "title", reader),
          secondaryTitle ?: throw Util.missingProperty("secondaryTitle", "secondaryTitle", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          offer,
          description,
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
   * Keys are written in the options order. Nullable values such as offer or tag go to their
   * adapters even when null, and the writer's serializeNulls setting decides whether those pairs
   * are emitted.
   */
  override fun toJson(writer: JsonWriter, value_: CardDto.CarouselCardDto.ProductCardDto?) {
    // A null top-level value is refused here; callers that need JSON null should use nullSafe()
    // around this adapter.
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
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value_.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value_.title)
    writer.name("secondaryTitle")
    stringAdapter.toJson(writer, value_.secondaryTitle)
    writer.name("price")
    stringAdapter.toJson(writer, value_.price)
    writer.name("offer")
    offerDtoAdapter.toJson(writer, value_.offer)
    writer.name("description")
    nullableStringAdapter.toJson(writer, value_.description)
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
   * The capacity of 60 is the exact result length: a 21-character prefix, the 38-character type
   * name and the closing parenthesis.
   */
  override fun toString(): String = buildString(60) {
      append("GeneratedJsonAdapter(").append("CardDto.CarouselCardDto.ProductCardDto").append(')')
    }
}
