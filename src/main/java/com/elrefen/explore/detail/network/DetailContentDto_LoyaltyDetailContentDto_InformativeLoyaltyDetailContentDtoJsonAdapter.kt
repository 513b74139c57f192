/*
 * Converts one InformativeLoyaltyDetailContentDto to and from a JSON object with Moshi, using the
 * same fifteen keys and the same rules as its Experience counterpart. Adapters for each field type
 * are looked up once, in the constructor. fromJson fills local variables while it walks the object
 * and builds the DTO only after endObject, so every required-field check runs last. toJson writes
 * the fields back under fixed names. Apart from these adapters and the key table, nothing is kept
 * between calls.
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

public class
    DetailContentDto_LoyaltyDetailContentDto_InformativeLoyaltyDetailContentDtoJsonAdapter(moshi: Moshi)
    : JsonAdapter<DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto>() {
  // The index of each key in this list is what selectName returns. Branch numbers 0 to 14 in
  // fromJson depend on this order; for example "image" is at index 10.
  private val nameOptions: JsonReader.Options = JsonReader.Options.of("id", "validityPeriod", "subscribed", "category",
      "name", "tag", "title", "preTitle", "description", "text", "image", "action", "links",
      "legalGrounds", "highlightedInfo")

  // This single non-null String adapter reads and writes id, category, name, title, preTitle,
  // description and text alike.
  private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "id")

  private val validityPeriodAdapter: JsonAdapter<ValidityPeriodDto> =
      moshi.adapter(ValidityPeriodDto::class.java, emptySet(), "validityPeriod")

  // The primitive boolean adapter backs the required subscribed flag.
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "subscribed")

  // A separate nullable String adapter, so that a null tag is accepted where the other string
  // fields would throw.
  private val tagAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "tag")

  private val imageAdapter: JsonAdapter<ImageDto> = moshi.adapter(ImageDto::class.java, emptySet(),
      "image")

  private val actionAdapter: JsonAdapter<ActionDto> = moshi.adapter(ActionDto::class.java,
      emptySet(), "action")

  private val linksAdapter: JsonAdapter<List<LinkDto>?> = moshi.adapter(Types.newParameterizedType(
      List::class.java, LinkDto::class.java), emptySet(), "links")

  private val legalGroundsAdapter: JsonAdapter<LinkDto?> = moshi.adapter(LinkDto::class.java,
      emptySet(), "legalGrounds")

  private val highlightedInfoAdapter: JsonAdapter<List<HighlightedItemDto>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, HighlightedItemDto::class.java),
      emptySet(), "highlightedInfo")

  override fun fromJson(
    reader: JsonReader
  ): DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto {
    // The locals mirror the DTO's fields and stay null until their key is read.
    reader.beginObject()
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
    // Key order in the input does not matter, and when a key is duplicated the later value
    // replaces the earlier one.
    while (reader.hasNext()) {
      when (reader.selectName(nameOptions)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Both the unknown name and its value, including any nested object or array, are
          // consumed, so extra server fields are ignored.
          reader.skipValue()
        }
        0 -> {
          // A present but null id is rejected here with unexpectedNull, which differs from the
          // missingProperty error for an absent key.
          id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          validityPeriod = validityPeriodAdapter.fromJson(reader)
        }
        2 -> {
          subscribed = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("subscribed",
              "subscribed", reader)
        }
        3 -> {
          category = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("category",
              "category", reader)
        }
        4 -> {
          name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name", "name", reader)
        }
        5 -> {
          // tag is optional and may end up null.
          tag = tagAdapter.fromJson(reader)
        }
        6 -> {
          title = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("title", "title",
              reader)
        }
        7 -> {
          preTitle = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("preTitle",
              "preTitle", reader)
        }
        8 -> {
          description = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("description",
              "description", reader)
        }
        9 -> {
          text = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("text", "text", reader)
        }
        10 -> {
          image = imageAdapter.fromJson(reader) ?: throw Util.unexpectedNull("image", "image",
              reader)
        }
        11 -> {
          action = actionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("action", "action",
              reader)
        }
        12 -> {
          // links, legalGrounds and highlightedInfo are optional and keep whatever the adapter
          // returns, null included.
          links = linksAdapter.fromJson(reader)
        }
        13 -> {
          legalGrounds = legalGroundsAdapter.fromJson(reader)
        }
        14 -> {
          highlightedInfo = highlightedInfoAdapter.fromJson(reader)
        }
      }
    }
    // The object must be closed before construction, so a malformed tail fails before any
    // missing-field error.
    reader.endObject()
    // Required fields are checked in argument order, so when both id and name are absent the error
    // names id. Optional fields go straight through, as null when their key was absent.
    return DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto(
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

  override
      fun toJson(writer: JsonWriter,
      value: DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto?) {
    // Writing a null DTO throws; wrap the adapter in nullSafe() to allow it.
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The output always holds all fifteen keys in nameOptions order, whatever the input order was.
    // Null optional fields still go through their adapters.
    writer.beginObject()
    writer.name("id")
    stringAdapter.toJson(writer, value.id)
    writer.name("validityPeriod")
    validityPeriodAdapter.toJson(writer, value.validityPeriod)
    writer.name("subscribed")
    booleanAdapter.toJson(writer, value.subscribed)
    writer.name("category")
    stringAdapter.toJson(writer, value.category)
    writer.name("name")
    stringAdapter.toJson(writer, value.name)
    writer.name("tag")
    tagAdapter.toJson(writer, value.tag)
    writer.name("title")
    stringAdapter.toJson(writer, value.title)
    writer.name("preTitle")
    stringAdapter.toJson(writer, value.preTitle)
    writer.name("description")
    stringAdapter.toJson(writer, value.description)
    writer.name("text")
    stringAdapter.toJson(writer, value.text)
    writer.name("image")
    imageAdapter.toJson(writer, value.image)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("links")
    linksAdapter.toJson(writer, value.links)
    writer.name("legalGrounds")
    legalGroundsAdapter.toJson(writer, value.legalGrounds)
    writer.name("highlightedInfo")
    highlightedInfoAdapter.toJson(writer, value.highlightedInfo)
    writer.endObject()
  }

  override fun toString(): String =
      buildString(97) {
        append("GeneratedJsonAdapter(")
        append("DetailContentDto.LoyaltyDetailContentDto.InformativeLoyaltyDetailContentDto")
        append(')')
      }
}
