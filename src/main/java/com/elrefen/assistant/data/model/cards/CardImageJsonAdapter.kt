/*
 * Converts CardImage to and from JSON with Moshi, using one adapter per property, each taken from
 * the Moshi instance when this adapter is built. Reading collects each known key into a nullable
 * local and skips unknown keys. CardImage is built only after the whole object is consumed, and
 * every property except id must be present and non-null. Writing emits all six properties in a
 * fixed order and refuses a null CardImage.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import com.elrefen.assistant.ui.cards.renderers.CardImageSize

class CardImageJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardImage>() {
    /**
     * selectName returns each name's position in this list, so branches 0 to 5 in fromJson must
     * follow this order; names not listed give -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("url", "id", "imageSize", "horizontalAlignment", "spacing", "hasSeparator")
    private val urlAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "url")
    private val idAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
            emptySet(), "id")
    private val imageSizeAdapter: JsonAdapter<CardImageSize> =
            moshi.adapter(CardImageSize::class.java, emptySet(), "imageSize")
    private val horizontalAlignmentAdapter: JsonAdapter<CardImage.ImageHorizontalAlignment> =
            moshi.adapter(CardImage.ImageHorizontalAlignment::class.java, emptySet(),
            "horizontalAlignment")
    private val spacingAdapter: JsonAdapter<CardComponent.SpacingStyle> =
            moshi.adapter(CardComponent.SpacingStyle::class.java, emptySet(), "spacing")
    private val hasSeparatorAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java,
            emptySet(), "hasSeparator")
    public override fun toString(): String = "GeneratedJsonAdapter(CardImage)"
    public override fun fromJson(reader: JsonReader): CardImage {
        var url: String? = null
        var id: String? = null
        var imageSize: CardImageSize? = null
        var horizontalAlignment: CardImage.ImageHorizontalAlignment? = null
        var spacing: CardComponent.SpacingStyle? = null
        var hasSeparator: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Keys may come in any order, and a repeated key overwrites the earlier value.
            when (reader.selectName(options)) {
                0 -> url = urlAdapter.fromJson(reader) ?: throw Util.unexpectedNull("url", "url", reader)
                // id is the only property that accepts both absence and an explicit JSON null; it
                // stays null in either case.
                1 -> id = idAdapter.fromJson(reader)
                // For the remaining properties, an explicit JSON null fails at once with
                // unexpectedNull, rather than later as a missing property.
                2 -> imageSize = imageSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("imageSize", "imageSize", reader)
                3 -> horizontalAlignment = horizontalAlignmentAdapter.fromJson(reader) ?: throw Util.unexpectedNull("horizontalAlignment", "horizontalAlignment", reader)
                4 -> spacing = spacingAdapter.fromJson(reader) ?: throw Util.unexpectedNull("spacing", "spacing", reader)
                5 -> hasSeparator = hasSeparatorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("hasSeparator", "hasSeparator", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For input such as {"url":"a","spacing":...} with no imageSize, the loop finishes without
        // error. Building then throws missingProperty for imageSize, the first required field
        // still null after url.
        return CardImage(
            url = url ?: throw Util.missingProperty("url", "url", reader),
            id = id,
            imageSize = imageSize ?: throw Util.missingProperty("imageSize", "imageSize", reader),
            horizontalAlignment =
            horizontalAlignment ?: throw Util.missingProperty("horizontalAlignment",
                    "horizontalAlignment", reader),
            spacing = spacing ?: throw Util.missingProperty("spacing", "spacing", reader),
            hasSeparator = hasSeparator ?: throw Util.missingProperty("hasSeparator",
                    "hasSeparator", reader)
        )
    }

    public override fun toJson(writer: JsonWriter, value: CardImage?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("url")
        urlAdapter.toJson(writer, value.url)
        writer.name("id")
        // id is written even when null; whether that name/value pair appears then depends on the
        // writer's serializeNulls setting.
        idAdapter.toJson(writer, value.id)
        writer.name("imageSize")
        imageSizeAdapter.toJson(writer, value.imageSize)
        writer.name("horizontalAlignment")
        horizontalAlignmentAdapter.toJson(writer, value.horizontalAlignment)
        writer.name("spacing")
        spacingAdapter.toJson(writer, value.spacing)
        writer.name("hasSeparator")
        hasSeparatorAdapter.toJson(writer, value.hasSeparator)
        writer.endObject()
    }
}
