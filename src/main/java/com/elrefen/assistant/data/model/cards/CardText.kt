/*
 * Describes a text component of a card. It holds the string plus its color, size, weight, optional
 * alignment and wrap setting, each mapped from the JSON key of the same name. Spacing and the
 * separator flag pass to CardComponent under the Text component type.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class CardText(
    @Json(name = "text") val text: String,
    @Json(name = "color") val color: TextColor,
    @Json(name = "isSubtitle") val isSubtitle: Boolean,
    @Json(name = "size") val size: TextSize,
    @Json(name = "textWeight") val textWeight: TextWeight,
    @Json(name = "horizontalAlignment") val horizontalAlignment: TextHorizontalAlignment?,
    @Json(name = "wrap") val wrap: Boolean,
    spacing: CardComponent.SpacingStyle,
    hasSeparator: Boolean
) : CardComponent(componentType, spacing, hasSeparator) {

    enum class TextSize {
        SMALL,
        DEFAULT,
        MEDIUM,
        LARGE,
        EXTRA_LARGE
    }

    enum class TextColor {
        DEFAULT,
        DARK,
        LIGHT,
        ACCENT,
        GOOD,
        WARNING,
        ATTENTION
    }

    enum class TextWeight {
        LIGHTER,
        DEFAULT,
        BOLDER
    }

    /**
     * This is the only setting that is nullable in CardText, so JSON may omit it.
     */
    enum class TextHorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    companion object {
        val componentType = CardComponentType.Text
    }

}
