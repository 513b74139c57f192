/*
 * Converts the discount-code loyalty detail DTO to and from a JSON object with fifteen known keys.
 * Reading matches each key by its index in options and hands the value to an adapter fetched once
 * from Moshi at construction. The results are collected in local nullable variables. After the
 * object closes, required fields are checked and the DTO is built. Writing emits every key in a
 * fixed order using the same adapters.
 */
package com.elrefen.explore.detail.network

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.explore.content.network.ImageDto
import com.elrefen.explore.content.network.ValidityPeriodDto

internal class DetailContentDto_LoyaltyDetailContentDto_DiscountCodeLoyaltyDetailContentDtoJsonAdapter(
  moshi: Moshi
) : JsonAdapter<DetailContentDto.LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto>() {
  /**
   * The position of each name here is the number matched by the when branches in fromJson, so
   * reordering this list requires renumbering those branches.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("id", "validityPeriod",
      "subscribed", "category", "name", "tag", "title", "preTitle", "description",
      "text", "image", "action", "links", "legalGrounds", "highlightedInfo")

  /**
   * This non-null String adapter is reused for every required string field, not only id: category,
   * name, title, preTitle, description and text.
   */
  private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val nullableValidityPeriodDtoAdapter: JsonAdapter<ValidityPeriodDto?> =
      moshi.adapter(ValidityPeriodDto::class.java, emptySet(), "validityPeriod")

  /**
   * Fetched for the primitive boolean type, so subscribed is read as a JSON true or false.
   */
  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.javaPrimitiveType,
      emptySet(), "subscribed")

  /**
   * Used only for tag, which may be null or absent.
   */
  private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java,
      emptySet(), "tag")

  private val imageDtoAdapter: JsonAdapter<ImageDto> = moshi.adapter(ImageDto::class.java,
      emptySet(), "image")

  private val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java,
      emptySet(), "action")

  /**
   * The list adapters are built from a parameterized List type so Moshi can resolve an adapter for
   * the element class.
   */
  private val nullableListOfNullableLinkDtoAdapter: JsonAdapter<List<LinkDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkDto::class.java), emptySet(),
      "links")

  private val nullableLinkDtoAdapter: JsonAdapter<LinkDto?> =
      moshi.adapter(LinkDto::class.java, emptySet(), "legalGrounds")

  private val nullableListOfNullableHighlightedItemDtoAdapter: JsonAdapter<List<HighlightedItemDto>?>
      = moshi.adapter(Types.newParameterizedType(List::class.java, HighlightedItemDto::class.java),
      emptySet(), "highlightedInfo")

  override fun fromJson(reader: JsonReader):
      DetailContentDto.LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto {
    // Every field starts as null so the code after the loop can tell a key that never appeared
    // from one that was read.
    var id: String? = null
    var validityPeriod: ValidityPeriodDto? = null
    var subscribed: Boolean? = null
    var category: String? = null
    var name: String? = null
    var tag: String? = null
    var title: String? = null
    var preTitle: String? = null
    var description: String? = null
    var text: String? = null
    var image: ImageDto? = null
    var action: ActionDto? = null
    var links: List<LinkDto>? = null
    var legalGrounds: LinkDto? = null
    var highlightedInfo: List<HighlightedItemDto>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required keys fail at once when their JSON value is null. Optional keys (validityPeriod,
        // tag, links, legalGrounds, highlightedInfo) simply store whatever their adapter returns,
        // null included.
        0 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        1 -> validityPeriod = nullableValidityPeriodDtoAdapter.fromJson(reader)
        2 -> subscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribed",
            "subscribed", reader)
        3 -> category = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
            "category", reader)
        4 -> name = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        5 -> tag = nullableStringAdapter.fromJson(reader)
        6 -> title = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
            reader)
        7 -> preTitle = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preTitle",
            "preTitle", reader)
        8 -> description = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
            "description", reader)
        9 -> text = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        10 -> image = imageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
            reader)
        11 -> action = actionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action",
            "action", reader)
        12 -> links = nullableListOfNullableLinkDtoAdapter.fromJson(reader)
        13 -> legalGrounds = nullableLinkDtoAdapter.fromJson(reader)
        14 -> highlightedInfo = nullableListOfNullableHighlightedItemDtoAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the name and its value must be skipped so the reader lands on the next key. For
          // {"id":"a","promo":{"x":1}} the whole nested object is consumed.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // If a key appears twice, the later value wins, because each branch overwrites its variable.
    // Missing required keys are reported here, after endObject. JSON that has id but no subscribed
    // throws a missing-property error for subscribed.
    return DetailContentDto.LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto(
        id = id ?: throw Util.missingProperty("id", "id", reader),
        validityPeriod = validityPeriod,
        subscribed = subscribed ?: throw Util.missingProperty("subscribed", "subscribed", reader),
        category = category ?: throw Util.missingProperty("category", "category", reader),
        name = name ?: throw Util.missingProperty("name", "name", reader),
        tag = tag,
        title = title ?: throw Util.missingProperty("title", "title", reader),
        preTitle = preTitle ?: throw Util.missingProperty("preTitle", "preTitle", reader),
        description = description ?: throw Util.missingProperty("description", "description",
            reader),
        text = text ?: throw Util.missingProperty("text", "text", reader),
        image = image ?: throw Util.missingProperty("image", "image", reader),
        action = action ?: throw Util.missingProperty("action", "action", reader),
        links = links,
        legalGrounds = legalGrounds,
        highlightedInfo = highlightedInfo
    )
  }

  override fun toJson(writer: JsonWriter,
      value: DetailContentDto.LoyaltyDetailContentDto.DiscountCodeLoyaltyDetailContentDto?) {
    // A null DTO is rejected rather than written. Callers that need to handle null must wrap this
    // adapter with nullSafe.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    // Keys are written in the same order as the options list. Optional fields are passed to their
    // nullable adapters even when they are null.
    writer.name("id")
    idAdapter.toJson(writer, value.id)
    writer.name("validityPeriod")
    nullableValidityPeriodDtoAdapter.toJson(writer, value.validityPeriod)
    writer.name("subscribed")
    booleanAdapter.toJson(writer, value.subscribed)
    writer.name("category")
    idAdapter.toJson(writer, value.category)
    writer.name("name")
    idAdapter.toJson(writer, value.name)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.name("title")
    idAdapter.toJson(writer, value.title)
    writer.name("preTitle")
    idAdapter.toJson(writer, value.preTitle)
    writer.name("description")
    idAdapter.toJson(writer, value.description)
    writer.name("text")
    idAdapter.toJson(writer, value.text)
    writer.name("image")
    imageDtoAdapter.toJson(writer, value.image)
    writer.name("action")
    actionDtoAdapter.toJson(writer, value.action)
    writer.name("links")
    nullableListOfNullableLinkDtoAdapter.toJson(writer, value.links)
    writer.name("legalGrounds")
    nullableLinkDtoAdapter.toJson(writer, value.legalGrounds)
    writer.name("highlightedInfo")
    nullableListOfNullableHighlightedItemDtoAdapter.toJson(writer, value.highlightedInfo)
    writer.endObject()
  }

  /**
   * The 98 is only an initial capacity hint for the string builder.
   */
  override fun toString(): String = buildString(98) {
      append("GeneratedJsonAdapter(")
      append("DetailContentDto.LoyaltyDetailContentDto.")
      append("DiscountCodeLoyaltyDetailContentDto")
      append(')')
    }
}
