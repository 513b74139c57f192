/*
 * Reads and writes the shared card properties type, spacing and hasSeparator as one JSON object,
 * using an adapter from the given Moshi instance for each value. fromJson stores each known key in
 * a nullable local and skips other keys. It builds a CardComponent only after the object is
 * closed, so all three properties must be present and non-null. toJson writes the same three keys
 * in a fixed order and rejects a null value.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util.missingProperty
import com.squareup.moshi.internal.Util.unexpectedNull
import com.elrefen.assistant.data.model.cards.CardComponent.SpacingStyle

class CardComponentJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardComponent>() {
  /**
   * selectName returns 0 for "type", 1 for "spacing", 2 for "hasSeparator" and -1 otherwise, so
   * this order must match the when branches in fromJson.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("type", "spacing", "hasSeparator")
  private val typeAdapter: JsonAdapter<CardComponentType> =
    moshi.adapter(CardComponentType::class.java, emptySet(),
      "type")
  private val spacingAdapter: JsonAdapter<SpacingStyle> =
    moshi.adapter(SpacingStyle::class.java, emptySet(), "spacing")
  private val booleanAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType!!,
      emptySet(), "hasSeparator")

  override fun fromJson(reader: JsonReader): CardComponent {
    var type: CardComponentType? = null
    var spacing: SpacingStyle? = null
    var hasSeparator: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      // A repeated key overwrites the earlier value, so the last occurrence wins.
      when (reader.selectName(options)) {
        0 -> type = typeAdapter.fromJson(reader) ?:
            throw unexpectedNull("type", "type", reader)
        1 -> spacing = spacingAdapter.fromJson(reader) ?:
            throw unexpectedNull("spacing", "spacing",
                reader)
        2 -> hasSeparator = booleanAdapter.fromJson(reader) ?:
            throw unexpectedNull("hasSeparator", "hasSeparator",
                reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // skipValue consumes the whole value, nested objects included, which keeps the reader
          // aligned on the next key.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // An absent key is caught only here, after endObject, while an explicit JSON null was already
    // rejected inside the loop.
    return CardComponent(
        type = type ?: throw missingProperty("type", "type", reader),
        spacing = spacing ?: throw missingProperty("spacing", "spacing", reader),
        hasSeparator = hasSeparator ?: throw missingProperty("hasSeparator", "hasSeparator", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardComponent?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // Only these three properties are written, whatever the runtime subclass of value.
    writer.beginObject()
    writer.name("type")
    typeAdapter.toJson(writer, value.type)
    writer.name("spacing")
    spacingAdapter.toJson(writer, value.spacing)
    writer.name("hasSeparator")
    booleanAdapter.toJson(writer, value.hasSeparator)
    writer.endObject()
  }

  /**
   * 35 is the exact length of "GeneratedJsonAdapter(CardComponent)": 21 + 13 + 1.
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("CardComponent").append(')')
  }
}
