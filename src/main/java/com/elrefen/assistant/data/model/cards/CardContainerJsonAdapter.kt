/*
 * Converts CardContainer to and from a JSON object with the keys components, action, spacing and
 * hasSeparator. fromJson collects each known key into a nullable local and skips unknown keys. It
 * builds the container after endObject, requiring components, spacing and hasSeparator while
 * letting action be absent or null. The components array is read element by element through the
 * adapter Moshi resolves for CardComponent. toJson emits all four keys in the same fixed order.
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

class CardContainerJsonAdapter(
  moshi: Moshi
) : JsonAdapter<CardContainer>() {
  /**
   * selectName returns this list's index, 0 to 3, which the when branches rely on, and -1 for any
   * other name.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("components", "action", "spacing", "hasSeparator")
  private val componentsAdapter: JsonAdapter<List<CardComponent>> =
    moshi.adapter(Types.newParameterizedType(MutableList::class.java, CardComponent::class.java),
      emptySet(), "components")
  private val actionAdapter: JsonAdapter<CardAction> =
    moshi.adapter(CardAction::class.java, emptySet(), "action")
  private val spacingAdapter: JsonAdapter<SpacingStyle> =
    moshi.adapter(SpacingStyle::class.java, emptySet(), "spacing")
  private val hasSeparatorAdapter: JsonAdapter<Boolean> =
    moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet(), "hasSeparator")

  override fun fromJson(reader: JsonReader): CardContainer {
    var components: List<CardComponent>? = null
    var action: CardAction? = null
    var spacing: SpacingStyle? = null
    var hasSeparator: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> components = componentsAdapter.fromJson(reader) ?:
            throw unexpectedNull("components", "components", reader)
        // There is no null check here, so either a JSON null or a missing key leaves action null.
        1 -> action = actionAdapter.fromJson(reader)
        2 -> spacing = spacingAdapter.fromJson(reader) ?:
            throw unexpectedNull("spacing", "spacing", reader)
        3 -> hasSeparator = hasSeparatorAdapter.fromJson(reader) ?:
            throw unexpectedNull("hasSeparator", "hasSeparator", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Skipping both the name and the value lets unknown keys, even with nested content, pass
          // without breaking the read.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Missing required keys surface here as missingProperty errors, once the whole object has been
    // consumed.
    return CardContainer(
        components = components ?: throw missingProperty("components", "components", reader),
        action = action,
        spacing = spacing ?: throw missingProperty("spacing", "spacing", reader),
        hasSeparator = hasSeparator ?: throw missingProperty("hasSeparator", "hasSeparator", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CardContainer?) {
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("components")
    componentsAdapter.toJson(writer, value.components)
    writer.name("action")
    actionAdapter.toJson(writer, value.action)
    writer.name("spacing")
    spacingAdapter.toJson(writer, value.spacing)
    writer.name("hasSeparator")
    hasSeparatorAdapter.toJson(writer, value.hasSeparator)
    writer.endObject()
  }

  /**
   * 35 = 21 characters of "GeneratedJsonAdapter(" + 13 of "CardContainer" + 1 for ")".
   */
  override fun toString(): String = buildString(35) {
    append("GeneratedJsonAdapter(").append("CardContainer").append(')')
  }
}
