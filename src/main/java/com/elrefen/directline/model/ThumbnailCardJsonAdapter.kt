/*
 * Moshi adapter that reads and writes ThumbnailCard as a JSON object with six keys. Its four
 * delegate adapters are looked up once from the Moshi instance in the constructor and reused on
 * every call, and the string adapter serves title, subtitle and text. fromJson stores each value
 * in a local with a set flag and assigns only the flagged ones to a new ThumbnailCard. toJson
 * writes all six keys in the same order as the options.
 */
package com.elrefen.directline.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class ThumbnailCardJsonAdapter(moshi: Moshi) : JsonAdapter<ThumbnailCard>() {

    /**
     * Order matters: selectName returns the position here, 0 for "title" through 5 for "tap", and
     * the when branches in fromJson match on those numbers.
     */
    private val options: JsonReader.Options = JsonReader.Options.of(
        "title", "subtitle", "text", "images",
        "buttons", "tap"
    )

    /**
     * Created with the "title" label, but also used for subtitle and text.
     */
    private val nullableStringAdapter: JsonAdapter<String?> = moshi.adapter(
        String::class.java,
        emptySet(), "title"
    )
    private val nullableListOfCardImageAdapter: JsonAdapter<List<CardImage>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CardImage::class.java),
            emptySet(), "images"
        )
    private val nullableListOfCardActionAdapter: JsonAdapter<List<CardAction>?> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, CardAction::class.java),
            emptySet(), "buttons"
        )
    private val nullableCardActionAdapter: JsonAdapter<CardAction?> = moshi.adapter(
        CardAction::class.java,
        emptySet(), "tap"
    )

    /**
     * 35 is the exact length of "GeneratedJsonAdapter(ThumbnailCard)": 20 + 1 + 13 + 1.
     */
    override fun toString(): String = buildString(35) {
        append("GeneratedJsonAdapter")
        append('(')
        append("ThumbnailCard")
        append(')')
    }

    override fun fromJson(reader: JsonReader): ThumbnailCard {
        var title: String? = null
        var subtitle: String? = null
        var text: String? = null
        var images: List<CardImage>? = null
        var buttons: List<CardAction>? = null
        var tap: CardAction? = null
        var set_title = false
        var set_subtitle = false
        var set_text = false
        var set_images = false
        var set_buttons = false
        var set_tap = false
        reader.beginObject()
        while (reader.hasNext()) {
            // A key that appears twice is read twice, and the later value replaces the earlier
            // one.
            when (reader.selectName(options)) {
                -1 -> {
                    // An unknown key is consumed along with its value, including any nested object
                    // or array, so the reader is left on the next key.
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    title = nullableStringAdapter.fromJson(reader)
                    set_title = true
                }
                1 -> {
                    subtitle = nullableStringAdapter.fromJson(reader)
                    set_subtitle = true
                }
                2 -> {
                    text = nullableStringAdapter.fromJson(reader)
                    set_text = true
                }
                3 -> {
                    images = nullableListOfCardImageAdapter.fromJson(reader)
                    set_images = true
                }
                4 -> {
                    buttons = nullableListOfCardActionAdapter.fromJson(reader)
                    set_buttons = true
                }
                5 -> {
                    tap = nullableCardActionAdapter.fromJson(reader)
                    set_tap = true
                }
            }
        }
        reader.endObject()
        // Only keys that appeared in the input are assigned. A key present with JSON null sets its
        // flag and assigns null, which here matches the default.
        val result = ThumbnailCard()
        if (set_title) {
            result.title = title
        }
        if (set_subtitle) {
            result.subtitle = subtitle
        }
        if (set_text) {
            result.text = text
        }
        if (set_images) {
            result.images = images
        }
        if (set_buttons) {
            result.buttons = buttons
        }
        if (set_tap) {
            result.tap = tap
        }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ThumbnailCard?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Every key is named even when its value is null; whether a name with a null value is
        // actually written depends on the writer's serializeNulls setting.
        writer.beginObject()
        writer.name("title")
        nullableStringAdapter.toJson(writer, value_.title)
        writer.name("subtitle")
        nullableStringAdapter.toJson(writer, value_.subtitle)
        writer.name("text")
        nullableStringAdapter.toJson(writer, value_.text)
        writer.name("images")
        nullableListOfCardImageAdapter.toJson(writer, value_.images)
        writer.name("buttons")
        nullableListOfCardActionAdapter.toJson(writer, value_.buttons)
        writer.name("tap")
        nullableCardActionAdapter.toJson(writer, value_.tap)
        writer.endObject()
    }
}
