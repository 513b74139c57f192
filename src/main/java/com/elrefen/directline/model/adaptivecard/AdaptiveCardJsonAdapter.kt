/*
 * Converts an AdaptiveCard to and from a JSON object through Moshi. fromJson reads eight known
 * keys, skips any other, and passes each value by name to the AdaptiveCard constructor. No key is
 * required and none rejects null, so an empty object yields a card whose properties are all null.
 * The actions and body lists are decoded element by element by whatever adapters the Moshi
 * instance holds for AdaptiveCardAction and AdaptiveCardElement. toJson writes the same eight keys
 * in the same order.
 */
package com.elrefen.directline.model.adaptivecard

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

@Suppress("unused")
class AdaptiveCardJsonAdapter(
    moshi: Moshi
) : JsonAdapter<Any>() {
    private val options: JsonReader.Options =
        JsonReader.Options.of("type", "actions", "body", "version", "minVersion", "fallbackText", "speak", "headerImage")

    /**
     * Shared by all six string properties, including type, and it accepts JSON null.
     */
    private val stringAdapter: JsonAdapter<String?> =
        moshi.adapter(String::class.java, emptySet(), "type")

    private val actionsAdapter: JsonAdapter<List<AdaptiveCardAction>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdaptiveCardAction::class.java), emptySet(), "actions")

    private val bodyAdapter: JsonAdapter<List<AdaptiveCardElement>> =
        moshi.adapter(Types.newParameterizedType(List::class.java, AdaptiveCardElement::class.java), emptySet(), "body")

    @Suppress("all")
    override fun fromJson(reader: JsonReader): Any {
        reader.beginObject()
        var type: String? = null
        var actions: List<AdaptiveCardAction>? = null
        var body: List<AdaptiveCardElement>? = null
        var version: String? = null
        var minVersion: String? = null
        var fallbackText: String? = null
        var speak: String? = null
        var headerImage: String? = null
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                0 -> type = this.stringAdapter.fromJson(reader)
                // A JSON null for actions or body is stored as null rather than rejected.
                1 -> actions = this.actionsAdapter.fromJson(reader)
                2 -> body = this.bodyAdapter.fromJson(reader)
                3 -> version = this.stringAdapter.fromJson(reader)
                4 -> minVersion = this.stringAdapter.fromJson(reader)
                5 -> fallbackText = this.stringAdapter.fromJson(reader)
                6 -> speak = this.stringAdapter.fromJson(reader)
                7 -> headerImage = this.stringAdapter.fromJson(reader)
            }
        }
        reader.endObject()
        // Every argument is passed by name, so the call does not depend on the constructor's
        // parameter order.
        return AdaptiveCard(
            type = type,
            actions = actions,
            body = body,
            version = version,
            minVersion = minVersion,
            fallbackText = fallbackText,
            speak = speak,
            headerImage = headerImage,
        )
    }

    @Suppress("all")
    override fun toJson(writer: JsonWriter, value_: Any?) {
        // Every name is always written; whether a null value keeps its name in the output depends
        // on the writer's serializeNulls setting.
        val card: AdaptiveCard = value_ as AdaptiveCard?
            ?: throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        writer.beginObject()
        writer.name("type")
        this.stringAdapter.toJson(writer, card.type)
        writer.name("actions")
        this.actionsAdapter.toJson(writer, card.actions)
        writer.name("body")
        this.bodyAdapter.toJson(writer, card.body)
        writer.name("version")
        this.stringAdapter.toJson(writer, card.version)
        writer.name("minVersion")
        this.stringAdapter.toJson(writer, card.minVersion)
        writer.name("fallbackText")
        this.stringAdapter.toJson(writer, card.fallbackText)
        writer.name("speak")
        this.stringAdapter.toJson(writer, card.speak)
        writer.name("headerImage")
        this.stringAdapter.toJson(writer, card.headerImage)
        writer.endObject()
    }

    /**
     * 34 is the built text's length: 21 for the prefix, 12 for the name and 1 for the parenthesis.
     */
    override fun toString(): String = buildString(34) {
        append("GeneratedJsonAdapter(").append("AdaptiveCard").append(')')
    }
}
