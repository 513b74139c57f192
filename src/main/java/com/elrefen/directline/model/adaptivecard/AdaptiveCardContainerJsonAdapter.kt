/*
 * Reads and writes AdaptiveCardContainer JSON objects with delegate adapters fetched from Moshi
 * once per adapter instance. fromJson collects each recognised key into a local variable, requires
 * items and id, and builds the container. It then overwrites spacing and separator only when they
 * appeared, so absent keys leave the AdaptiveCardElement defaults, "default" and false. toJson
 * emits items, selectAction, style, id, spacing and separator in that order.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class AdaptiveCardContainerJsonAdapter(
    moshi: Moshi
) : JsonAdapter<AdaptiveCardContainer>() {
  /**
   * These indices drive the when in fromJson, from items at 0 through separator at 5.
   */
  private val options: JsonReader.Options =
      JsonReader.Options.of("items", "selectAction", "style", "id", "spacing", "separator")

  private val itemsAdapter: JsonAdapter<List<AdaptiveCardElement>> =
      moshi.adapter(Types.newParameterizedType(MutableList::class.java,
      AdaptiveCardElement::class.java), emptySet(), "items")

  private val selectActionAdapter: JsonAdapter<AdaptiveCardAction?> =
      moshi.adapter(AdaptiveCardAction::class.java, emptySet(), "selectAction")

  private val styleAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(),
      "style")

  /**
   * Also serves spacing in both directions, since both are plain strings.
   */
  private val idAdapter: JsonAdapter<String?> = moshi.adapter(String::class.java, emptySet(), "id")

  private val separatorAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "separator")

  override fun fromJson(reader: JsonReader): AdaptiveCardContainer {
    reader.beginObject()
    var items: List<AdaptiveCardElement>? = null
    var selectAction: AdaptiveCardAction? = null
    var style: String? = null
    var id: String? = null
    var spacing: String? = null
    var separator: Boolean? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> items = itemsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("items", "items",
            reader)

        // A null or absent selectAction both leave the field null.
        1 -> selectAction = selectActionAdapter.fromJson(reader)

        2 -> style = styleAdapter.fromJson(reader)

        // Unlike style, id rejects an explicit null here, and a missing id throws after endObject,
        // so every container built here has an id.
        3 -> id = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)

        4 -> spacing = idAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spacing", "spacing",
            reader)

        5 -> separator = separatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("separator",
            "separator", reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested arrays or objects included, so the next
          // hasNext starts at a key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AdaptiveCardContainer(
        items = items ?: throw Util.missingProperty("items", "items", reader),
        selectAction = selectAction,
        style = style,
        id = id ?: throw Util.missingProperty("id", "id", reader)
    ).apply {
      // Example: {"items":[],"id":"a"} yields spacing "default" and separator false, while
      // "separator":true would replace the default.
      this.spacing = spacing ?: this.spacing
      this.separator = separator ?: this.separator
    }
  }

  override fun toJson(writer: JsonWriter, value_: AdaptiveCardContainer?) {
    value_
        ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    writer.beginObject()
    writer.name("items")
    itemsAdapter.toJson(writer, value_.items)
    writer.name("selectAction")
    selectActionAdapter.toJson(writer, value_.selectAction)
    writer.name("style")
    styleAdapter.toJson(writer, value_.style)
    writer.name("id")
    idAdapter.toJson(writer, value_.id)
    writer.name("spacing")
    idAdapter.toJson(writer, value_.spacing)
    writer.name("separator")
    separatorAdapter.toJson(writer, value_.separator)
    writer.endObject()
  }

  override fun toString(): String = "GeneratedJsonAdapter(AdaptiveCardContainer)"
}
