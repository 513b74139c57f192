/*
 * Converts a tariff card between JSON and TariffCardDto with Moshi, following the same read, check
 * and construct flow as the image card adapter but with fifteen keys. fromJson collects values
 * into locals through shared delegate adapters. It throws during the loop on explicit nulls for
 * required fields and after the object ends on absent ones. It also tracks in a bit mask whether
 * burnAfterReading was supplied, and that mask decides between the primary constructor and the
 * reflective default-argument constructor. toJson emits the fifteen keys in a fixed order.
 */
package com.elrefen.explore.content.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.explore.content.network.CardDto.TariffCardDto
import java.lang.reflect.Constructor

class CardDto_TariffCardDtoJsonAdapter(moshi: Moshi) : JsonAdapter<TariffCardDto>() {

  @Volatile
  private var constructorCache: Constructor<TariffCardDto>? = null

  /**
   * Indexes 0 to 14 of this table are the branch numbers in fromJson, so the names and the
   * branches must stay in the same order.
   */
  private val options: JsonReader.Options = JsonReader.Options.of(
      "id",
      "name",
      "source",
      "rcmd",
      "image",
      "action",
      "title",
      "secondaryTitle",
      "description",
      "price",
      "priceDescription",
      "burnAfterReading",
      "validityPeriod",
      "categoryIds",
      "trackingAudiences"
  )

  /**
   * Non-null String delegate reused for id, name, title, description and price, so a JSON null on
   * any of them throws.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(
      String::class.java,
      emptySet(), "id"
  )

  /**
   * Nullable String delegate reused for source, rcmd, secondaryTitle, priceDescription and
   * trackingAudiences.
   */
  private val sourceAdapter: JsonAdapter<String?> = moshi.adapter(
      String::class.java,
      emptySet(), "source"
  )

  private val imageAdapter: JsonAdapter<ImageDto> = moshi.adapter(
      ImageDto::class.java,
      emptySet(), "image"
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

  override fun fromJson(reader: JsonReader): TariffCardDto {
    // Begins as -1 with every bit set. Only bit 11, the constructor position of burnAfterReading,
    // is cleared, and only when that key is read.
    var mask0 = -1
    var id: String? = null
    var name: String? = null
    var source: String? = null
    var recommendation: String? = null
    var image: ImageDto? = null
    var action: ActionDto? = null
    var title: String? = null
    var secondaryTitle: String? = null
    var description: String? = null
    var price: String? = null
    var priceDescription: String? = null
    // Placeholder for the primitive. If the key never appears, the default-argument path replaces
    // it with the class's own default.
    var burnAfterReading: Boolean = false
    var validityPeriod: ValidityPeriodDto? = null
    var categoryIds: List<String>? = null
    var trackingAudiences: String? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // Required fields throw immediately on an explicit null, and only later through
      // missingProperty when their key is absent. A key seen twice keeps its last value.
      when (reader.selectName(options)) {
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
            "id", reader)
        1 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
            "name", reader)
        2 -> source = sourceAdapter.fromJson(reader)
        3 -> recommendation = sourceAdapter.fromJson(reader)
        4 -> image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image",
            "image", reader)
        5 -> action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        6 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title",
            "title", reader)
        7 -> secondaryTitle = sourceAdapter.fromJson(reader)
        8 -> description = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        9 -> price = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("price",
            "price", reader)
        10 -> priceDescription = sourceAdapter.fromJson(reader)
        11 -> {
          burnAfterReading = burnAfterReadingAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "burnAfterReading", "burnAfterReading", reader)
          // 0xfffff7ff is -1 without 0x800, which is bit 11, so this marks burnAfterReading as
          // supplied.
          mask0 = mask0 and 0xfffff7ff.toInt()
        }
        12 -> validityPeriod = validityPeriodAdapter.fromJson(reader)
        13 -> categoryIds = categoryIdsAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
            "categoryIds", "categoryIds", reader)
        14 -> trackingAudiences = sourceAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // Required checks run after this point, so an absent field is reported only once the whole
    // object has been consumed.
    reader.endObject()
    // This is true only when burnAfterReading was present. For example, a body without that key
    // leaves mask0 at -1 and takes the reflective branch.
    if (mask0 == 0xfffff7ff.toInt()) {
      // The arguments here are named, so their order does not matter, unlike the positional call
      // below.
      return TariffCardDto(
          id = id ?: throw Util.missingProperty("id",
              "id", reader),
          name = name ?: throw Util.missingProperty("name",
              "name", reader),
          source = source,
          rcmd = recommendation,
          image = image ?: throw Util.missingProperty("image",
              "image", reader),
          action = action ?: throw Util.missingProperty("action",
              "action", reader),
          title = title ?: throw Util.missingProperty("title",
              "title", reader),
          description = description ?: throw Util.missingProperty("description",
              "description", reader),
          secondaryTitle = secondaryTitle,
          price = price ?: throw Util.missingProperty("price",
              "price", reader),
          priceDescription = priceDescription,
          burnAfterReading = burnAfterReading,
          validityPeriod = validityPeriod,
          categoryIds = categoryIds ?: throw Util.missingProperty("categoryIds",
              "categoryIds", reader),
          trackingAudiences = trackingAudiences
      )
    } else {
      // The parameter types list the fifteen declared parameters, then the int mask and the
      // marker. Many neighbouring parameters are all String, so a wrong order could still find a
      // constructor yet assign values to the wrong fields.
      val localConstructor: Constructor<TariffCardDto> = this.constructorCache ?:
          TariffCardDto::class.java.getDeclaredConstructor(
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          ImageDto::class.java,
          ActionDto::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          String::class.java,
          Boolean::class.javaPrimitiveType,
          ValidityPeriodDto::class.java,
          List::class.java,
          String::class.java,
          Integer.TYPE,
          Util.DEFAULT_CONSTRUCTOR_MARKER
			  ).also { this.constructorCache = it }
      // Arguments follow declaration order, with secondaryTitle before description. mask0 still
      // has bit 11 set, so burnAfterReading receives its declared default.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          name ?: throw Util.missingProperty("name", "name", reader),
          source,
          recommendation,
          image ?: throw Util.missingProperty("image", "image", reader),
          action ?: throw Util.missingProperty("action", "action", reader),
          title ?: throw Util.missingProperty("title", "title", reader),
          secondaryTitle,
          description ?: throw Util.missingProperty("description", "description", reader),
          price ?: throw Util.missingProperty("price", "price", reader),
          priceDescription,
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
   * A null value throws. Null optional fields are handed to the writer, which writes or drops them
   * according to its serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: TariffCardDto?) {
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
    writer.name("action")
    actionAdapter.toJson(writer, value_.action)
    writer.name("title")
    idAdapter.toJson(writer, value_.title)
    writer.name("secondaryTitle")
    sourceAdapter.toJson(writer, value_.secondaryTitle)
    writer.name("description")
    idAdapter.toJson(writer, value_.description)
    writer.name("price")
    idAdapter.toJson(writer, value_.price)
    writer.name("priceDescription")
    sourceAdapter.toJson(writer, value_.priceDescription)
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

  /**
   * Sizes the builder to the length of the final text, so appending never has to grow it.
   */
  override fun toString(): String = "GeneratedJsonAdapter(CardDto.TariffCardDto)".length.let {
    val sb = StringBuilder(it)
    sb.append("GeneratedJsonAdapter(").append("CardDto.TariffCardDto").append(")")
    sb.toString()
  }
}
