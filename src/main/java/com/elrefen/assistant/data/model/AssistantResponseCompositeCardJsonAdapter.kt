/*
 * Moshi adapter that maps AssistantResponseCompositeCard to a JSON object whose only known key is
 * cards. That key holds a list read through the Card adapter taken from Moshi at construction.
 * fromJson skips unknown keys and rejects a cards value that is null or missing. toJson writes
 * that one key.
 */
package com.elrefen.assistant.data.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util
import com.elrefen.assistant.data.model.cards.Card

public class AssistantResponseCompositeCardJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AssistantResponseCompositeCard>() {
  private val options: JsonReader.Options = JsonReader.Options.of("cards")

  private val cardsAdapter: JsonAdapter<List<Card>> = moshi.adapter(Types.newParameterizedType(List::
      class.java, Card::class.java), emptySet(), "cards")

  public override fun fromJson(reader: JsonReader): AssistantResponseCompositeCard {
    var cards: List<Card>? = null

    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A later duplicate cards key replaces the earlier list; the two lists are not merged.
        0 -> cards = cardsAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("cards", "cards", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return AssistantResponseCompositeCard(cards ?: throw Util.missingProperty("cards", "cards",
        reader))
  }

  public override fun toJson(writer: JsonWriter, value: AssistantResponseCompositeCard?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("cards")
    cardsAdapter.toJson(writer, value.cards)
    writer.endObject()
  }

  /**
   * 52 equals the string's length: 21 + 30 + 1.
   */
  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("AssistantResponseCompositeCard").append(')') }
}
