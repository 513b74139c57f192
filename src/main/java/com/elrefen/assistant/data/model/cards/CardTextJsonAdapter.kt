/*
 * Reads and writes CardText as a JSON object with nine keys, one per constructor parameter, using
 * delegate adapters taken once from the Moshi instance. fromJson accepts the keys in any order,
 * stores each in a nullable local and builds CardText after the closing brace. Every key except
 * horizontalAlignment must be present and non-null. toJson writes all nine keys in the order of
 * the options list.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CardTextJsonAdapter(moshi: Moshi) : JsonAdapter<CardText>() {
    /**
     * selectName returns the index of a key in this list, so text is 0 and hasSeparator is 8.
     * Reordering this list without changing the branches in fromJson would store values in the
     * wrong locals.
     */
    private val options: Options = Options.of(
        "text", "color",
        "isSubtitle", "size",
        "textWeight", "horizontalAlignment",
        "wrap", "spacing",
        "hasSeparator")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java, emptySet(), "text")
    private val textColorAdapter: JsonAdapter<CardText.TextColor> =
        moshi.adapter<CardText.TextColor>(CardText.TextColor::class.java,
            emptySet(), "color")
    /**
     * One Boolean adapter serves isSubtitle, wrap and hasSeparator. Errors name the field through
     * the explicit strings passed to Util.
     */
    private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "isSubtitle")
    private val textSizeAdapter: JsonAdapter<CardText.TextSize> =
        moshi.adapter<CardText.TextSize>(CardText.TextSize::class.java,
            emptySet(), "size")
    private val textWeightAdapter: JsonAdapter<CardText.TextWeight> =
        moshi.adapter<CardText.TextWeight>(CardText.TextWeight::class.java,
            emptySet(), "textWeight")
    private val textHorizontalAlignmentAdapter: JsonAdapter<CardText.TextHorizontalAlignment> =
        moshi.adapter<CardText.TextHorizontalAlignment>(CardText.TextHorizontalAlignment::class.java,
            emptySet(),
            "horizontalAlignment")
    private val spacingStyleAdapter: JsonAdapter<CardComponent.SpacingStyle> = moshi.adapter<CardComponent.SpacingStyle>(CardComponent.SpacingStyle::class.java, emptySet(), "spacing")

    override fun fromJson(reader: JsonReader): CardText {
        // Each local stays null until its key is seen, so a null after the loop means the key was
        // absent. boolean, boolean2 and boolean3 hold isSubtitle, wrap and hasSeparator
        // respectively.
        var text: String? = null
        var textColor: CardText.TextColor? = null
        var boolean: Boolean? = null
        var textSize: CardText.TextSize? = null
        var textWeight2: CardText.TextWeight? = null
        var textHorizontalAlignment: CardText.TextHorizontalAlignment? = null
        var boolean2: Boolean? = null
        var spacingStyle: CardComponent.SpacingStyle? = null
        var boolean3: Boolean? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // Example: for {"text":null}, selectName gives 0, the adapter returns null and
                // unexpectedNull throws before any other key is read.
                0 -> text = this.stringAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("text", "text", reader)
                1 -> textColor = this.textColorAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("color", "color", reader)
                2 -> boolean = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("isSubtitle", "isSubtitle", reader)
                3 -> textSize = this.textSizeAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("size", "size", reader)
                4 -> textWeight2 = this.textWeightAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("textWeight", "textWeight", reader)
                // There is no null check: whatever the adapter returns, null included, is stored.
                5 -> textHorizontalAlignment = this.textHorizontalAlignmentAdapter.fromJson(reader)
                6 -> boolean2 = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("wrap", "wrap", reader)
                7 -> spacingStyle = this.spacingStyleAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("spacing", "spacing", reader)
                8 -> boolean3 = this.booleanAdapter.fromJson(reader)
                    ?: throw Util.unexpectedNull("hasSeparator", "hasSeparator", reader)
                -1 -> {
                    // Unknown keys are skipped along with their whole value, nested or not.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Arguments are checked in the order written, so the first missing required key in this
        // list (text before color, and so on) is the one reported.
        return CardText(text = text ?: throw Util.missingProperty("text", "text", reader),
            color = textColor ?: throw Util.missingProperty("color", "color", reader),
            isSubtitle = boolean ?: throw Util.missingProperty("isSubtitle",
                "isSubtitle",
                reader),
            size = textSize ?: throw Util.missingProperty("size", "size", reader),
            textWeight = textWeight2 ?: throw Util.missingProperty("textWeight", "textWeight", reader),
            horizontalAlignment = textHorizontalAlignment,
            wrap = boolean2 ?: throw Util.missingProperty("wrap", "wrap", reader),
            spacing = spacingStyle ?: throw Util.missingProperty("spacing", "spacing", reader),
            hasSeparator = boolean3 ?: throw Util.missingProperty("hasSeparator",
                "hasSeparator",
                reader))
    }

    /**
     * A null CardText is refused with NullPointerException instead of being written as JSON null.
     */
    override fun toJson(writer: JsonWriter, value_: CardText?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("text")
        stringAdapter.toJson(writer, value_.text)
        writer.name("color")
        textColorAdapter.toJson(writer, value_.color)
        writer.name("isSubtitle")
        booleanAdapter.toJson(writer, value_.isSubtitle)
        writer.name("size")
        textSizeAdapter.toJson(writer, value_.size)
        writer.name("textWeight")
        textWeightAdapter.toJson(writer, value_.textWeight)
        // The key is written unconditionally, and a null alignment is handed to the adapter as is.
        writer.name("horizontalAlignment")
        textHorizontalAlignmentAdapter.toJson(writer, value_.horizontalAlignment)
        writer.name("wrap")
        booleanAdapter.toJson(writer, value_.wrap)
        writer.name("spacing")
        spacingStyleAdapter.toJson(writer, value_.spacing)
        writer.name("hasSeparator")
        booleanAdapter.toJson(writer, value_.hasSeparator)
        writer.endObject()
    }

    /**
     * When printed, this text identifies the adapter's target type.
     */
    override fun toString(): String {
        return "GeneratedJsonAdapter(CardText)"
    }
}
