/*
 * Converts CardFactSet to and from a JSON object whose keys cardFacts, spacing and hasSeparator
 * are all required. The cardFacts array is decoded through Moshi's list adapter, which reads each
 * entry with the adapter Moshi supplies for CardFact. fromJson keeps each known key in a nullable
 * local and skips unknown keys. It builds the set after endObject and throws if any key was
 * absent. toJson writes the three keys in the same order.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.elrefen.assistant.data.model.cards.CardComponent.SpacingStyle

class CardFactSetJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardFactSet>() {
  /**
   * selectName yields 0, 1 or 2 in this order, matching the when branches, and -1 for any other
   * name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("cardFacts", "spacing", "hasSeparator")
  private val cardFactsAdapter: JsonAdapter<List<CardFact>> =
    moshi.adapter(Types.newParameterizedType(MutableList::class.java, CardFact::class.java),
      emptySet(), "cardFacts")
  private val spacingAdapter: JsonAdapter<SpacingStyle> =
    moshi.adapter(SpacingStyle::class.java, emptySet(), "spacing")
  private val hasSeparatorAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasSeparator")

  override fun fromJson(reader: JsonReader): CardFactSet {
    var cardFacts: List<CardFact>? = null
    var spacing: SpacingStyle? = null
    var hasSeparator: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // An explicit null array is rejected here, but an empty array is accepted and gives an
        // empty list.
        0 -> cardFacts = cardFactsAdapter.fromJson(reader) ?:
            throw unexpectedNull("cardFacts", "cardFacts",
                reader)
        1 -> spacing = spacingAdapter.fromJson(reader) ?:
            throw unexpectedNull("spacing", "spacing",
                reader)
        2 -> hasSeparator = hasSeparatorAdapter.fromJson(reader) ?:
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
    // For example, {"spacing": ..., "hasSeparator": true} without cardFacts reaches this point
    // with cardFacts null and throws missingProperty for it.
    return CardFactSet(
        cardFacts = cardFacts ?: throw missingProperty("cardFacts", "cardFacts", reader),
        spacing = spacing ?: throw missingProperty("spacing", "spacing", reader),
        hasSeparator = hasSeparator ?: throw missingProperty("hasSeparator", "hasSeparator", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardFactSet?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cardFacts")
    cardFactsAdapter.toJson(writer, value.cardFacts)
    writer.name("spacing")
    spacingAdapter.toJson(writer, value.spacing)
    writer.name("hasSeparator")
    hasSeparatorAdapter.toJson(writer, value.hasSeparator)
    writer.endObject()
  }

  /**
   * 33 = 21 + 11 + 1, the length of "GeneratedJsonAdapter(CardFactSet)".
   */
  override fun toString(): String = buildString(33) {
    append("GeneratedJsonAdapter(").append("CardFactSet").append(')')
  }
}
