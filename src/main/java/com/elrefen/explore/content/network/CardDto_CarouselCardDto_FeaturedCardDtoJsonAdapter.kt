/*
 * Converts JSON objects to CardDto.CarouselCardDto.FeaturedCardDto and back across sixteen keys.
 * fromJson reads keys in any order into local variables and rejects JSON null for the non-nullable
 * ones. Afterwards it fails on any required key that never appeared. burnAfterReading is the one
 * key whose absence is tracked in a bit mask. When it is present, the primary constructor is
 * called directly; otherwise a reflectively found default-arguments constructor is invoked and
 * cached in constructorRef. toJson writes all sixteen keys in a fixed order, reusing one adapter
 * per type and nullability.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import java.lang.reflect.Constructor

public class CardDto_CarouselCardDto_FeaturedCardDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardDto.CarouselCardDto.FeaturedCardDto>() {
  /**
   * Positions in this list are the indices selectName returns and the branch numbers in fromJson.
   * Reordering these keys means renumbering the when branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "name", "source", "rcmd",
      "image", "media", "tag", "title", "secondaryTitle", "body", "action", "link", "burnAfterReading",
      "validityPeriod", "categoryIds", "trackingAudiences")

  /**
   * Non-null String adapter shared by id, name, title, secondaryTitle and body; each of these
   * rejects JSON null.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Nullable String adapter shared by source, rcmd, tag and trackingAudiences; for these, a JSON
   * null and an absent key both leave null.
   */
  private val sourceAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "source")

  private val imageAdapter: JsonAdapter<ImageDto> = moshi.adapter(ImageDto::class.java, emptySet(),
      "image")

  private val mediaAdapter: JsonAdapter<MediaDto?> = moshi.adapter(MediaDto::class.java, emptySet(),
      "media")

  private val actionAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java,
      emptySet(), "action")

  private val linkAdapter: JsonAdapter<LinkDto?> = moshi.adapter(LinkDto::class.java, emptySet(),
      "link")

  /**
   * burnAfterReading is the only non-nullable key that fromJson allows to be absent; see mask0.
   */
  private val burnAfterReadingAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "burnAfterReading")

  private val validityPeriodAdapter: JsonAdapter<ValidityPeriodDto?> =
      moshi.adapter(ValidityPeriodDto::class.java, emptySet(), "validityPeriod")

  private val categoryIdsAdapter: JsonAdapter<List<String>> =
      moshi.adapter(Types.newParameterizedType(List::class.java, String::class.java), emptySet(),
      "categoryIds")

  // Synthetic constructor that fills in defaults for absent parameters, looked up lazily.
  @Volatile
  private var constructorRef: Constructor<CardDto.CarouselCardDto.FeaturedCardDto>? = null

  public override fun fromJson(reader: JsonReader): CardDto.CarouselCardDto.FeaturedCardDto {
    var id: String? = null
    var name: String? = null
    var source: String? = null
    var rcmd: String? = null
    var image: ImageDto? = null
    var media: MediaDto? = null
    var tag: String? = null
    var title: String? = null
    var secondaryTitle: String? = null
    var body: String? = null
    var action: ActionDto? = null
    var link: LinkDto? = null
    // Starts as false rather than null, so the Boolean cast in the direct branch holds once the
    // key is read. When the key is absent, its mask bit stays set and the default-arguments
    // constructor uses its own default instead of this argument.
    var burnAfterReading: Boolean? = false
    var validityPeriod: ValidityPeriodDto? = null
    var categoryIds: List<String>? = null
    var trackingAudiences: String? = null
    // Bit mask for the default-arguments constructor: a set bit n makes parameter n take its
    // declared default. Starting at -1 sets every bit, and only bit 12, the position of
    // burnAfterReading, is ever cleared.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A repeated key overwrites the earlier value. A JSON null for a non-nullable field throws
        // at once through unexpectedNull rather than reaching missingProperty.
        0 -> id = idAdapter.fromJson(reader) ?: throw unexpectedNull("id", "id", reader)
        1 -> name = idAdapter.fromJson(reader) ?: throw unexpectedNull("name", "name", reader)
        2 -> source = sourceAdapter.fromJson(reader)
        3 -> rcmd = sourceAdapter.fromJson(reader)
        4 -> image = imageAdapter.fromJson(reader) ?: throw unexpectedNull("image", "image", reader)
        5 -> media = mediaAdapter.fromJson(reader)
        6 -> tag = sourceAdapter.fromJson(reader)
        7 -> title = idAdapter.fromJson(reader) ?: throw unexpectedNull("title", "title", reader)
        8 -> secondaryTitle = idAdapter.fromJson(reader) ?: throw unexpectedNull("secondaryTitle",
            "secondaryTitle", reader)
        9 -> body = idAdapter.fromJson(reader) ?: throw unexpectedNull("body", "body", reader)
        10 -> action = actionAdapter.fromJson(reader) ?: throw unexpectedNull("action", "action",
            reader)
        11 -> link = linkAdapter.fromJson(reader)
        12 -> {
          burnAfterReading = burnAfterReadingAdapter.fromJson(reader) ?: throw
              unexpectedNull("burnAfterReading", "burnAfterReading", reader)
          // burnAfterReading was read, so its default is not needed.
          mask0 = mask0 and 0xffffefff.toInt()
        }
        13 -> validityPeriod = validityPeriodAdapter.fromJson(reader)
        14 -> categoryIds = categoryIdsAdapter.fromJson(reader) ?: throw unexpectedNull("categoryIds",
            "categoryIds", reader)
        15 -> trackingAudiences = sourceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // The mask equals this value only when burnAfterReading was read, so no default is needed.
    // Example: all required keys plus "burnAfterReading":true take this branch, while dropping
    // that key leaves mask0 at -1 and leads to the else branch.
    if (mask0 == 0xffffefff.toInt()) {
      return CardDto.CarouselCardDto.FeaturedCardDto(
          id = id ?: throw missingProperty("id", "id", reader),
          name = name ?: throw missingProperty("name", "name", reader),
          source = source,
          rcmd = rcmd,
          image = image ?: throw missingProperty("image", "image", reader),
          media = media,
          tag = tag,
          title = title ?: throw missingProperty("title", "title", reader),
          secondaryTitle = secondaryTitle ?: throw missingProperty("secondaryTitle", "secondaryTitle",
              reader),
          body = body ?: throw missingProperty("body", "body", reader),
          action = action ?: throw missingProperty("action", "action", reader),
          link = link,
          burnAfterReading = burnAfterReading as Boolean,
          validityPeriod = validityPeriod,
          categoryIds = categoryIds ?: throw missingProperty("categoryIds", "categoryIds", reader),
          trackingAudiences = trackingAudiences
      )
    } else {
      // Looks up the Kotlin default-arguments constructor: the sixteen property types, then the
      // Int mask and DefaultConstructorMarker. The result is cached in the volatile
      // constructorRef; two threads arriving together may both look it up, which only repeats the
      // reflection.
      val localConstructor: Constructor<CardDto.CarouselCardDto.FeaturedCardDto> =
          this.constructorRef ?: CardDto.CarouselCardDto.FeaturedCardDto::class.java.getDeclaredConstructor(
          String::class.java, String::class.java, String::class.java, String::class.java,
          ImageDto::class.java, MediaDto::class.java, String::class.java, String::class.java,
          String::class.java, String::class.java, ActionDto::class.java, LinkDto::class.java,
          Boolean::class.javaPrimitiveType, ValidityPeriodDto::class.java, List::class.java,
          String::class.java, Int::class.javaPrimitiveType, Util.DEFAULT_CONSTRUCTOR_MARKER).also {
          this.constructorRef = it }
      // Required values are still checked here, so an absent id fails with missingProperty before
      // the constructor is invoked. The marker argument is passed as null.
      return localConstructor.newInstance(
          id ?: throw missingProperty("id", "id", reader),
          name ?: throw missingProperty("name", "name", reader),
          source,
          rcmd,
          image ?: throw missingProperty("image", "image", reader),
          media,
          tag,
          title ?: throw missingProperty("title", "title", reader),
          secondaryTitle ?: throw missingProperty("secondaryTitle", "secondaryTitle", reader),
          body ?: throw missingProperty("body", "body", reader),
          action ?: throw missingProperty("action", "action", reader),
          link,
          burnAfterReading,
          validityPeriod,
          categoryIds ?: throw missingProperty("categoryIds", "categoryIds", reader),
          trackingAudiences,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  public override fun toJson(writer: JsonWriter, value_: CardDto.CarouselCardDto.FeaturedCardDto?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Every key is written, nullable ones included. Because burnAfterReading is always present in
    // the output, reading that output back takes the direct-constructor branch.
    writer.beginObject()
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("name")
    idAdapter.toJson(writer, value_.name)
    writer.name("source")
    sourceAdapter.toJson(writer, value_.source)
    writer.name("rcmd")
    sourceAdapter.toJson(writer, value_.rcmd)
    writer.name("image")
    imageAdapter.toJson(writer, value_.image)
    writer.name("media")
    mediaAdapter.toJson(writer, value_.media)
    writer.name("tag")
    sourceAdapter.toJson(writer, value_.tag)
    writer.name("title")
    idAdapter.toJson(writer, value_.title)
    writer.name("secondaryTitle")
    idAdapter.toJson(writer, value_.secondaryTitle)
    writer.name("body")
    idAdapter.toJson(writer, value_.body)
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("link")
    linkAdapter.toJson(writer, value_.link)
    writer.name("burnAfterReading")
    burnAfterReadingAdapter.toJson(writer, value_.burnAfterReading)
    writer.name("validityPeriod")
    validityPeriodAdapter.toJson(writer, value_.validityPeriod)
    writer.name("categoryIds")
    categoryIdsAdapter.toJson(writer, value_.categoryIds)
    writer.name("trackingAudiences")
    sourceAdapter.toJson(writer, value_.trackingAudiences)
    writer.endObject()
  }

  public override fun toString(): String = buildString(61) {
    append("GeneratedJsonAdapter(").append("CardDto.CarouselCardDto.FeaturedCardDto").append(')') }
}
