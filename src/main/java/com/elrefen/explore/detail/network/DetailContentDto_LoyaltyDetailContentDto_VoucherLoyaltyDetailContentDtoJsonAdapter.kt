/*
 * Converts the voucher loyalty detail content between a JSON object and its Kotlin model using
 * Moshi. The constructor resolves one delegate adapter per distinct value type from the supplied
 * Moshi instance, and both directions reuse them. fromJson reads the object in a single pass,
 * matching each key by its index in options and keeping the values in locals. It builds the model
 * only after the closing brace, failing on any required field that stayed unset. toJson writes all
 * fifteen keys in one fixed order.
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

class DetailContentDto_LoyaltyDetailContentDto_VoucherLoyaltyDetailContentDtoJsonAdapter(moshi: Moshi) :
    JsonAdapter<DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto>() {
  /**
   * The position of each name is the index that selectName returns and the when branches in
   * fromJson match, from "id" at 0 to "highlightedInfo" at 14, so reordering this list without
   * renumbering those branches would put values into the wrong fields.
   */
  val options: JsonReader.Options = JsonReader.Options.of(
      "id", "validityPeriod",
      "subscribed", "category", "name",
      "tag", "title", "preTitle", "description", "text",
      "image", "action", "links", "legalGrounds",
      "highlightedInfo")

  /**
   * Shared by id, category, name, title, preTitle, description and text; for all of them a null
   * read from JSON is turned into an unexpectedNull error in fromJson.
   */
  val stringAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "id")

  /**
   * Declared nullable because validityPeriod is optional: fromJson stores whatever this returns,
   * null included.
   */
  val validityPeriodDtoAdapter: JsonAdapter<ValidityPeriodDto?> =
      moshi.adapter(ValidityPeriodDto::class.java, emptySet(), "validityPeriod")

  /**
   * Used only for "subscribed", which is required: a null result is rejected in fromJson and an
   * absent key fails when the model is built.
   */
  val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(),
      "subscribed")

  /**
   * A separate nullable String view used only for "tag", so a JSON null there is kept as null
   * instead of raising the error the required string fields get.
   */
  val nullableStringAdapter: JsonAdapter<String?> =
      moshi.adapter(String::class.java, emptySet(), "tag")

  val imageDtoAdapter: JsonAdapter<ImageDto> = moshi.adapter(ImageDto::class.java, emptySet(),
      "image")

  val actionDtoAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java, emptySet(),
      "action")

  /**
   * Types.newParameterizedType builds the List<LinkDto> type so that Moshi returns a list adapter
   * that also knows its element type; passing the raw List class would lose LinkDto.
   */
  val nullableListOfLinkDtoAdapter: JsonAdapter<List<LinkDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, LinkDto::class.java), emptySet(),
          "links")

  val nullableLinkDtoAdapter: JsonAdapter<LinkDto?> =
      moshi.adapter(LinkDto::class.java, emptySet(), "legalGrounds")

  val nullableListOfHighlightedItemDtoAdapter: JsonAdapter<List<HighlightedItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HighlightedItemDto::class.java),
          emptySet(), "highlightedInfo")

  /**
   * Each local stays null until its key is seen, so there are two distinct failures:
   * unexpectedNull for a key present with a null value, and missingProperty after the loop for a
   * required key that never appeared.
   */
  override fun fromJson(reader: JsonReader): DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto {
    var identifier: String? = null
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
    // Keys may come in any order; if a key repeats, its later value overwrites the earlier one in
    // the local.
    while (reader.hasNext()) {
      // selectName returns the key's index in options, or -1 for a name not listed there.
      when (reader.selectName(options)) {
        0 -> {
          identifier = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "id", "id", reader)
              }
              1 -> {
                // validityPeriod is optional, so the result is stored unchecked, null included.
                validityPeriod = validityPeriodDtoAdapter.fromJson(reader)
              }
              2 -> {
                subscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "subscribed", "subscribed", reader)
              }
              3 -> {
                category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "category", "category", reader)
              }
              4 -> {
                name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "name", "name", reader)
              }
              5 -> {
                tag = nullableStringAdapter.fromJson(reader)
              }
              6 -> {
                title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "title", "title", reader)
              }
              7 -> {
                preTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "preTitle", "preTitle", reader)
              }
              8 -> {
                description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "description", "description", reader)
              }
              9 -> {
                text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "text", "text", reader)
              }
              10 -> {
                image = imageDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "image", "image", reader)
              }
              11 -> {
                action = actionDtoAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "action", "action", reader)
              }
              12 -> {
                // links, legalGrounds and highlightedInfo are optional, so their results are
                // stored without a null check.
                links = nullableListOfLinkDtoAdapter.fromJson(reader)
              }
              13 -> {
                legalGrounds = nullableLinkDtoAdapter.fromJson(reader)
              }
              14 -> {
                highlightedInfo = nullableListOfHighlightedItemDtoAdapter.fromJson(reader)
              }
              -1 -> {
                // Unknown name, skip it.
                reader.skipName()
                // skipName followed by skipValue drops an unlisted key together with its whole
                // value, nested objects included, so extra fields do not stop parsing.
                reader.skipValue()
              }
            }
          }
          // Consumes the closing brace so that the reader is left just past this object for
          // whatever reads next.
          reader.endObject()

          // Arguments are checked in the order written. For example, {"id":"v1"} passes id,
          // accepts the missing validityPeriod and then throws missingProperty for "subscribed",
          // the first required field it finds unset. Five fields may be left null: validityPeriod,
          // tag, links, legalGrounds and highlightedInfo.
          val result = DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto(
              id = identifier
                  ?: throw Util.missingProperty("id", "id", reader),
              validityPeriod = validityPeriod,
              subscribed = subscribed
                  ?: throw Util.missingProperty("subscribed", "subscribed", reader),
              category = category
                  ?: throw Util.missingProperty("category", "category", reader),
              name = name
                  ?: throw Util.missingProperty("name", "name", reader),
              tag = tag,
              title = title
                  ?: throw Util.missingProperty("title", "title", reader),
              preTitle = preTitle
                  ?: throw Util.missingProperty("preTitle", "preTitle", reader),
              description = description
                  ?: throw Util.missingProperty("description", "description", reader),
              text = text
                  ?: throw Util.missingProperty("text", "text", reader),
              image = image
                  ?: throw Util.missingProperty("image", "image", reader),
              action = action
                  ?: throw Util.missingProperty("action", "action", reader),
              links = links,
              legalGrounds = legalGrounds,
              highlightedInfo = highlightedInfo)
          return result
        }

  override fun toJson(writer: JsonWriter,
      value: DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto?) {
    // A null top-level value cannot be written here; callers must wrap the adapter with nullSafe()
    // to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }

    // Every key is named, the optional ones too, and their null values are handed to the nullable
    // adapters rather than being skipped here.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("validityPeriod")
    validityPeriodDtoAdapter.toJson(writer, value.validityPeriod)
    writer.name("subscribed")
    booleanAdapter.toJson(writer, value.subscribed)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("tag")
    nullableStringAdapter.toJson(writer, value.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("preTitle")
    stringAdapter.toJson(writer, value.preTitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("image")
    imageDtoAdapter.toJson(writer, value.image)
    writer.name("action")
    actionDtoAdapter.toJson(writer, value.action)
    writer.name("links")
    nullableListOfLinkDtoAdapter.toJson(writer, value.links)
    writer.name("legalGrounds")
    nullableLinkDtoAdapter.toJson(writer, value.legalGrounds)
    writer.name("highlightedInfo")
    nullableListOfHighlightedItemDtoAdapter.toJson(writer, value.highlightedInfo)
    writer.endObject()
  }

  override fun toString(): String =
      "GeneratedJsonAdapter(DetailContentDto.LoyaltyDetailContentDto.VoucherLoyaltyDetailContentDto)"

}
