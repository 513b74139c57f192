/*
 * Converts an image card between JSON and ImageCardDto with Moshi. fromJson reads keys into local
 * variables through per-type delegate adapters. It throws at once on explicit nulls for required
 * fields, and on absent required fields once the object closes. A bit mask records whether
 * burnAfterReading was present, and that mask chooses between the primary constructor and Kotlin's
 * default-argument constructor. toJson writes all eleven keys back in a fixed order using the same
 * delegates.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.explore.content.network.CardDto.ImageCardDto
import java.lang.reflect.Constructor

class CardDto_ImageCardDtoJsonAdapter(moshi: Moshi) : JsonAdapter<ImageCardDto>() {

  @Volatile
  private var constructorCache: Constructor<ImageCardDto>? = null

  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "source",
      "rcmd",
      "image",
      "media",
      "action",
      "burnAfterReading",
      "validityPeriod",
      "categoryIds",
      "trackingAudiences"
  )

  /**
   * Non-null String delegate shared by id and name, so a JSON null on either one is rejected.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "id"
  )

  /**
   * Nullable String delegate shared by source, rcmd and trackingAudiences; a JSON null on these
   * simply yields null.
   */
  private val sourceAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "source"
  )

  private val imageAdapter: JsonAdapter<ImageDto> = moshi.adapter(
      ImageDto::class.java,
      emptySet(), "image"
  )

  private val mediaAdapter: JsonAdapter<MediaDto?> = moshi.adapter(
      MediaDto::class.java,
      emptySet(), "media"
  )

  private val actionAdapter: JsonAdapter<ActionDto> = moshi.adapter(
      ActionDto::class.java,
      emptySet(), "action"
  )

  private val burnAfterReadingAdapter: JsonAdapter<Boolean> = moshi.adapter(
      Boolean::class.javaPrimitiveType,
      emptySet(), "burnAfterReading"
  )

  private val validityPeriodAdapter: JsonAdapter<ValidityPeriodDto?> = moshi.adapter(
      ValidityPeriodDto::class.java,
      emptySet(), "validityPeriod"
  )

  private val categoryIdsAdapter: JsonAdapter<List<String>> = moshi.adapter(Types.newParameterizedType(
      List::class.java, String::class.java),
      emptySet(), "categoryIds"
  )

  override fun fromJson(reader: JsonReader): ImageCardDto {
    // Starts with every bit set, and a set bit tells the default-argument constructor to use that
    // parameter's declared default. Only bit 7, the constructor position of burnAfterReading, is
    // ever cleared here.
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    var source: String? = null
    var recommendation: String? = null
    var image: ImageDto? = null
    var media: MediaDto? = null
    var action: ActionDto? = null
    // False is only a placeholder for the primitive. When the key is absent, the mask path
    // discards it and uses the class's own default instead.
    var burnAfterReading: Boolean = false
    var validityPeriod: ValidityPeriodDto? = null
    var categoryIds: List<String>? = null
    var trackingAudiences: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A required field with an explicit null throws here through unexpectedNull, while a missing
      // key is only detected after endObject. A repeated key overwrites the earlier value.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> source = sourceAdapter.fromJson(reader)
        3 -> recommendation = sourceAdapter.fromJson(reader)
        4 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "image", reader)
        5 -> media = mediaAdapter.fromJson(reader)
        6 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        7 -> {
          burnAfterReading = burnAfterReadingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "burnAfterReading", "burnAfterReading", reader)
          // 0xffffff7f is -1 with 0x80 removed, so this clears bit 7. That marks burnAfterReading
          // as taken from the JSON, so its default must not replace it.
          mask0 = mask0 and 0xffffff7f.toInt()
        }
        8 -> validityPeriod = validityPeriodAdapter.fromJson(reader)
        9 -> categoryIds = categoryIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "categoryIds", "categoryIds", reader)
        10 -> trackingAudiences = sourceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // This holds only when burnAfterReading was read, so every value is known and the primary
    // constructor can be called directly; otherwise mask0 is still -1.
    if (mask0 == 0xffffff7f.toInt()) {
      return ImageCardDto(
          id = id ?: throw Util.missingProperty("id",
              "id", reader),
          name = name ?: throw Util.missingProperty("name",
              "name", reader),
          source = source,
          rcmd = recommendation,
          image = image ?: throw Util.missingProperty("image",
              "image", reader),
          media = media,
          action = action ?: throw Util.missingProperty("action",
              "action", reader),
          burnAfterReading = burnAfterReading,
          validityPeriod = validityPeriod,
          categoryIds = categoryIds ?: throw Util.missingProperty("categoryIds",
              "categoryIds", reader),
          trackingAudiences = trackingAudiences
      )
    } else {
      // Looks up the constructor whose parameters are the eleven declared ones followed by the int
      // mask and the DefaultConstructorMarker. The listed types must follow declaration order, or
      // the lookup fails.
      val localConstructor: Constructor<ImageCardDto> = this.constructorCache ?:
          ImageCardDto::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          ImageDto::class.java,
          MediaDto::class.java,
          ActionDto::class.java,
          Boolean::class.javaPrimitiveType,
          ValidityPeriodDto::class.java,
          List::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
			  ).also { this.constructorCache = it }
      // Because mask0 still has bit 7 set, the constructor substitutes the declared default for
      // burnAfterReading. Required fields are still checked for presence before the call.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          source,
          recommendation,
          image ?: throw Util.missingProperty("image", "image", reader),
          media,
          action ?: throw Util.missingProperty("action", "action", reader),
          burnAfterReading,
          validityPeriod,
          categoryIds ?: throw Util.missingProperty("categoryIds", "categoryIds", reader),
          trackingAudiences,
          mask0,
          /* DefaultConstructorMarker */ null
      )
    }
  }

  /**
   * Rejects a null value outright. Null optional fields are passed to the writer, whose
   * serializeNulls setting decides whether their keys appear.
   */
  override fun toJson(writer: JsonWriter, value_: ImageCardDto?) {
    if (value_ == null) {
      throw NullPointerException(
          "value_ was null! Wrap in .nullSafe() to write nullable values."
      )
    }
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
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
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

  override fun toString(): String = "GeneratedJsonAdapter(CardDto.ImageCardDto)".length.let {
    val sb = StringBuilder(it)
    sb.append("GeneratedJsonAdapter(").append("CardDto.ImageCardDto").append(")")
    sb.toString()
  }
}
