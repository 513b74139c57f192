/*
 * Converts AdaptiveCardShowCardAction to and from JSON with Moshi, and hands the nested card to
 * the adapter Moshi supplies for AdaptiveCard. Only type is mandatory: reading fails without it,
 * while title and card stay null when absent. The JSON key card maps to the Kotlin property data.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class AdaptiveCardShowCardActionJsonAdapter(
  moshi: Moshi,
) : JsonAdapter<AdaptiveCardShowCardAction>() {
  private val options: JsonReader.Options = JsonReader.Options.of("type", "title", "card")

  private val typeAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "type")

  private val titleAdapter: JsonAdapter<String> =
    moshi.adapter(String::class.java, emptySet(), "title")

  /**
   * The last argument names the Kotlin property data, even though the JSON key read and written is
   * card.
   */
  private val cardAdapter: JsonAdapter<AdaptiveCard> =
    moshi.adapter(AdaptiveCard::class.java, emptySet(), "data")

  override fun fromJson(reader: JsonReader): AdaptiveCardShowCardAction {
    var type: String? = null
    var title: String? = null
    var card: AdaptiveCard? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for type throws at once, whereas the title and card branches below accept
        // null.
        0 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type", "type", reader)

        1 -> title = titleAdapter.fromJson(reader)

        2 -> card = cardAdapter.fromJson(reader)

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Example: {"type":"Action.ShowCard"} yields an action with that type and with null title and
    // data.
    return AdaptiveCardShowCardAction(
        type = type ?: throw Util.missingProperty("type", "type", reader),
        title = title,
        data = card,
    )
  }

  override fun toJson(writer: JsonWriter, value: AdaptiveCardShowCardAction?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("title")
    // A null title or data is passed to the writer unchanged. Whether the key then appears in the
    // output depends on the writer's null handling.
    titleAdapter.toJson(writer, value.title)
    writer.name("card")
    cardAdapter.toJson(writer, value.data)
    writer.endObject()
  }

  override fun toString(): String = buildString(48) {
      append("GeneratedJsonAdapter(").append("AdaptiveCardShowCardAction").append(')')
  }
}
