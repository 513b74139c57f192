/*
 * Converts CardColumn to and from a JSON object with "components", "spacing" and "hasSeparator"
 * keys. The three delegate adapters are fetched from Moshi when this adapter is constructed. The
 * Moshi instance must therefore already supply adapters for List<CardComponent> and SpacingStyle.
 * fromJson fills nullable locals in one pass over the keys, in any order, and then requires all
 * three values at construction. toJson writes them in a fixed order. The "type" key is never read
 * or written, because CardColumn always passes Column to its base.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class CardColumnJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardColumn>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("components", "spacing", "hasSeparator")

    /**
     * Each list element is decoded by whatever adapter the Moshi instance supplies for
     * CardComponent, so the result for nested content depends on that registration.
     */
    private val componentsAdapter: JsonAdapter<List<CardComponent>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CardComponent::class.java),
            emptySet(),
            "components"
        )

    private val spacingAdapter: JsonAdapter<CardComponent.SpacingStyle> =
        moshi.adapter(CardComponent.SpacingStyle::class.java, emptySet(), "spacing")

    /**
     * This uses the primitive boolean adapter, so the JSON value must be a boolean.
     */
    private val hasSeparatorAdapter: JsonAdapter<Boolean> =
        moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "hasSeparator")

    override fun fromJson(reader: JsonReader): CardColumn {
        var components: List<CardComponent>? = null
        var spacing: CardComponent.SpacingStyle? = null
        var hasSeparator: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // Indexes 0, 1 and 2 follow the Options.of order. -1 covers any other key, such as
            // "type", which is skipped.
            when (reader.selectName(options)) {
                0 -> {
                    components = componentsAdapter.fromJson(reader)
                    if (components == null) {
                        throw Util.unexpectedNull("components", "components", reader)
                    }
                }
                1 -> {
                    spacing = spacingAdapter.fromJson(reader)
                    if (spacing == null) {
                        throw Util.unexpectedNull("spacing", "spacing", reader)
                    }
                }
                2 -> {
                    hasSeparator = hasSeparatorAdapter.fromJson(reader)
                    if (hasSeparator == null) {
                        throw Util.unexpectedNull("hasSeparator", "hasSeparator", reader)
                    }
                }
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // For example, {"components":[],"spacing":"SMALL"} reaches this point without hasSeparator
        // and throws missingProperty. An empty components list is accepted.
        return CardColumn(
            components = components ?: throw Util.missingProperty("components", "components", reader),
            spacing = spacing ?: throw Util.missingProperty("spacing", "spacing", reader),
            hasSeparator = hasSeparator ?: throw Util.missingProperty("hasSeparator", "hasSeparator", reader)
        )
    }

    override fun toJson(writer: JsonWriter, value: CardColumn?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("components")
        componentsAdapter.toJson(writer, value.components)
        writer.name("spacing")
        spacingAdapter.toJson(writer, value.spacing)
        writer.name("hasSeparator")
        hasSeparatorAdapter.toJson(writer, value.hasSeparator)
        writer.endObject()
    }

    override fun toString(): String =
        buildString(32) {
            append("GeneratedJsonAdapter(").append("CardColumn")
            append(')')
        }
}
