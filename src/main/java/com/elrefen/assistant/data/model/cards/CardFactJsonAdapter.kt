/*
 * Converts CardFact to and from a JSON object with the keys title, value, spacing and
 * hasSeparator. Title and value are optional strings, both handled by one nullable String adapter.
 * Spacing and hasSeparator are required and rejected when null or missing. Unknown keys are
 * skipped, and toJson writes all four keys in fixed order.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.elrefen.assistant.data.model.cards.CardComponent.SpacingStyle

class CardFactJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardFact>() {
  /**
   * Indexes 0 to 3 follow this order and must stay aligned with the when branches in fromJson.
   */
  private val options: JsonReader.Options =
    JsonReader.Options.of("title", "value", "spacing", "hasSeparator")
  /**
   * Typed String? so that a JSON null gives null instead of throwing; it also serves the value
   * key.
   */
  private val titleAdapter: JsonAdapter<String?> =
    moshi.adapter(String::class.java, emptySet(),
      "title")
  private val spacingAdapter: JsonAdapter<SpacingStyle> =
    moshi.adapter(SpacingStyle::class.java, emptySet(),
      "spacing")
  private val hasSeparatorAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "hasSeparator")

  override fun fromJson(reader: JsonReader): CardFact {
    var title: String? = null
    var value: String? = null
    var spacing: SpacingStyle? = null
    var hasSeparator: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> title = titleAdapter.fromJson(reader)
        // Value is read with titleAdapter too, since both keys are nullable strings.
        1 -> value = titleAdapter.fromJson(reader)
        2 -> spacing = spacingAdapter.fromJson(reader) ?:
            throw unexpectedNull("spacing", "spacing",
                reader)
        3 -> hasSeparator = hasSeparatorAdapter.fromJson(reader) ?:
            throw unexpectedNull("hasSeparator", "hasSeparator",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Only spacing and hasSeparator can fail here, while an absent title or value simply stays
    // null.
    return CardFact(
        title = title,
        value = value,
        spacing = spacing ?: throw missingProperty("spacing", "spacing", reader),
        hasSeparator = hasSeparator ?: throw missingProperty("hasSeparator", "hasSeparator", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardFact?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("title")
    titleAdapter.toJson(writer, value.title)
    writer.name("value")
    titleAdapter.toJson(writer, value.value)
    writer.name("spacing")
    spacingAdapter.toJson(writer, value.spacing)
    writer.name("hasSeparator")
    hasSeparatorAdapter.toJson(writer, value.hasSeparator)
    writer.endObject()
  }

  /**
   * 30 is the length of "GeneratedJsonAdapter(CardFact)": 21 + 8 + 1.
   */
  override fun toString(): String = buildString(30) {
    append("GeneratedJsonAdapter(").append("CardFact").append(')')
  }
}
