/*
 * Describes an image component of a card read from JSON. It has its own url, optional id,
 * imageSize and horizontalAlignment. Spacing and the separator flag go to CardComponent along with
 * the Image component type.
 */
package com.elrefen.assistant.data.model.cards

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import com.elrefen.assistant.ui.cards.renderers.CardImageSize

@JsonClass(generateAdapter = true)
class CardImage(
    @Json(name = "url") val url: String,
    @Json(name = "id") val id: String?,
    @Json(name = "imageSize") val imageSize: CardImageSize,
    @Json(name = "horizontalAlignment") val horizontalAlignment: ImageHorizontalAlignment,
    spacing: CardComponent.SpacingStyle,
    hasSeparator: Boolean
) : CardComponent(componentType, spacing, hasSeparator) {

    enum class ImageHorizontalAlignment {
        LEFT,
        CENTER,
        RIGHT
    }

    companion object {
        val componentType = CardComponentType.Image
    }

}
