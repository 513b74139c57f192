package com.elrefen.assistant.ui.cards.renderers

/**
 * The size a card image is drawn at, as the adaptive card's image sizes name it.
 */
enum class CardImageSize {
    AUTO,
    STRETCH,
    SMALL,
    MEDIUM,
    LARGE
}
