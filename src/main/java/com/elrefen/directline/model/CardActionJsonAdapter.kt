/*
 * Reads and writes a CardAction as a JSON object with the keys type, title, image and value, using
 * one String adapter and one CardActionValue adapter taken from the Moshi instance at
 * construction. fromJson collects each known key into a local and a flag and skips unknown keys.
 * Only after the object closes does it build a CardAction and copy over the values whose keys
 * appeared. toJson writes the four keys in a fixed order through the same two adapters, so reading
 * and writing agree on names and value types.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.elrefen.directline.model.channeldata.response.CardActionValue

class CardActionJsonAdapter(
    moshi: Moshi
) : JsonAdapter<CardAction>() {

    /**
     * Order matters because selectName returns the position in this list: type is 0, title 1,
     * image 2 and value 3, matching the when branches in fromJson. Reordering one without the
     * other assigns values to the wrong properties.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "type",
        "title",
        "image",
        "value"
    )

    /**
     * This one adapter is reused for title and image as well; the name passed as the third
     * argument only labels the lookup for Moshi.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(
        String::class.java,
        emptySet(),
        "type"
    )

    private val cardActionValueAdapter: JsonAdapter<CardActionValue> = moshi.adapter(
        CardActionValue::class.java,
        emptySet(),
        "value"
    )

    override fun fromJson(reader: JsonReader): CardAction {
        var type: String? = null
        var image: String? = null
        var title: String? = null
        var value: CardActionValue? = null
        var typeIsSet = false
        var titleIsSet = false
        var imageIsSet = false
        var valueIsSet = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A key given twice overwrites the earlier value, so the last occurrence wins. -1
            // means a name not in options, and both that name and its whole value, nested or not,
            // are consumed.
            when (reader.selectName(options)) {
                0 -> {
                    type = stringAdapter.fromJson(reader)
                    typeIsSet = true
                }
                1 -> {
                    title = stringAdapter.fromJson(reader)
                    titleIsSet = true
                }
                2 -> {
                    image = stringAdapter.fromJson(reader)
                    imageIsSet = true
                }
                3 -> {
                    value = cardActionValueAdapter.fromJson(reader)
                    valueIsSet = true
                }
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // The flags mean a key absent from the JSON leaves the property as the no-argument
        // constructor set it, while a key that appeared is assigned whatever its adapter returned.
        val result = CardAction()
        if (typeIsSet) {
            result.type = type
        }
        if (titleIsSet) {
            result.title = title
        }
        if (imageIsSet) {
            result.image = image
        }
        if (valueIsSet) {
            result.value = value
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: CardAction?) {
        // A null root is rejected rather than written as JSON null, so nullable values must go
        // through nullSafe.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("type")
        stringAdapter.toJson(writer, value_.type)
        writer.name("title")
        stringAdapter.toJson(writer, value_.title)
        writer.name("image")
        stringAdapter.toJson(writer, value_.image)
        writer.name("value")
        cardActionValueAdapter.toJson(writer, value_.value)
        writer.endObject()
    }

    /**
     * A fixed label that identifies this adapter in logs and error messages.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CardAction)"
    }
}
