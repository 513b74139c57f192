/*
 * Converts Card to and from a JSON object holding cardComponents, cardActions and headerImage,
 * using delegate adapters taken from the Moshi instance at construction. fromJson treats the two
 * lists as required and non-null, so it fails on either an explicit null or an absent key, while
 * headerImage is optional. toJson writes all three keys in that order and includes headerImage
 * even when it is null.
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
class CardJsonAdapter(moshi: Moshi) : JsonAdapter<Card>() {
    /**
     * Order matters: selectName maps cardComponents to 0, cardActions to 1 and headerImage to 2.
     */
    private val options: Options = Options.of("cardComponents", "cardActions", "headerImage")
    private val listOfCardComponentAdapter: JsonAdapter<List<CardComponent>> =
        moshi.adapter<List<CardComponent>>(Types.newParameterizedType(List::class.java,
            CardComponent::class.java), emptySet(), "cardComponents")
    private val nullableListOfCardActionAdapter: JsonAdapter<List<CardAction>> =
        moshi.adapter<List<CardAction>>(Types.newParameterizedType(List::class.java,
            CardAction::class.java), emptySet(), "cardActions")
    /**
     * Typed as String? so its fromJson result can be stored as null without a cast.
     */
    private val stringAdapter: JsonAdapter<String?> = moshi.adapter<String?>(String::class.java, emptySet(), "headerImage")

    override fun fromJson(reader: JsonReader): Card {
        var cardComponentList: List<CardComponent>? = null
        var cardActionList: List<CardAction>? = null
        var string: String? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 ->
                    cardComponentList = listOfCardComponentAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("cardComponents",
                            "cardComponents",
                            reader)
                1 ->
                    cardActionList = nullableListOfCardActionAdapter.fromJson(reader) ?: throw Util.unexpectedNull("cardActions",
                        "cardActions",
                        reader)
                // There is no null check here: a JSON null or a missing headerImage key both leave
                // string null, and that null goes into Card.
                2 -> string = stringAdapter.fromJson(reader)
                -1 -> {
                    // Unlisted keys and their nested values are skipped without error.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Named arguments are evaluated in the order written, so when both lists are missing the
        // error names cardComponents.
        return Card(cardComponents = cardComponentList ?: throw  Util.missingProperty("cardComponents", "cardComponents", reader),
            cardActions = cardActionList ?: throw  Util.missingProperty("cardActions", "cardActions", reader),
            headerImage = string)
    }

    /**
     * Refuses a null Card rather than writing JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: Card?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("cardComponents")
        listOfCardComponentAdapter.toJson(writer, value_.cardComponents)
        writer.name("cardActions")
        nullableListOfCardActionAdapter.toJson(writer, value_.cardActions)
        writer.name("headerImage")
        stringAdapter.toJson(writer, value_.headerImage)
        writer.endObject()
    }

    override fun toString(): String {
        return "GeneratedJsonAdapter(Card)"
    }
}
