/*
 * Converts CardImageSet to and from a JSON object with the keys cardImages, spacing and
 * hasSeparator. Each value goes to an adapter fetched once from the given Moshi at construction.
 * Reading accepts the keys in any order and stores them in nullable locals. It builds the object
 * only after the closing brace, so a missing key is reported after the whole object has been
 * consumed. Writing emits the three keys in a fixed order.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

// Code autogenerado con moshi
class CardImageSetJsonAdapter(moshi: Moshi) : JsonAdapter<CardImageSet>() {
    /**
     * selectName returns the position of a key in this list, so the indexes 0 to 2 in fromJson
     * must follow this order.
     */
    private val options: Options =
        Options.of("cardImages", "spacing", "hasSeparator")
    private val nullableListOfCardImageAdapter: JsonAdapter<List<CardImage>> =
        moshi.adapter<List<CardImage>>(Types.newParameterizedType(List::class.java,
            CardImage::class.java), emptySet(), "cardImages")
    private val spacingStyleAdapter: JsonAdapter<CardComponent.SpacingStyle> = moshi.adapter<CardComponent.SpacingStyle>(CardComponent.SpacingStyle::class.java, emptySet(), "spacing")
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "hasSeparator")

    override fun fromJson(reader: JsonReader): CardImageSet {
        var cardImages: List<CardImage>? = null
        var spacingStyle: CardComponent.SpacingStyle? = null
        var boolean: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit JSON null for any key throws at once, while an absent key throws only
            // when the object is built. If a key repeats, the last value wins.
            when (reader.selectName(this.options)) {
                0 -> cardImages = this.nullableListOfCardImageAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("cardImages", "cardImages", reader)
                1 ->
                    spacingStyle = spacingStyleAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("spacing",
                            "spacing",
                            reader)
                2 ->
                    boolean = booleanAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("hasSeparator",
                            "hasSeparator",
                            reader)
                -1 -> {
                    // Keys outside options are dropped together with their value, so extra JSON
                    // fields never make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return CardImageSet(cardImages = cardImages ?: throw  Util.missingProperty("cardImages", "cardImages", reader),
            spacing = spacingStyle ?: throw Util.missingProperty("spacing",
                "spacing",
                reader),
            hasSeparator = boolean ?: throw Util.missingProperty("hasSeparator",
                "hasSeparator",
                reader))
    }

    /**
     * A null value is refused here; callers that need null output must use the nullSafe wrapper.
     */
    override fun toJson(writer: JsonWriter, value_: CardImageSet?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardImages")
        nullableListOfCardImageAdapter.toJson(writer, value_.cardImages)
        writer.name("spacing")
        spacingStyleAdapter.toJson(writer, value_.spacing)
        writer.name("hasSeparator")
        booleanAdapter.toJson(writer, value_.hasSeparator)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(CardImageSet)"
    }
}
