package com.elrefen.assistant.data.model.cards

/**
 * A card component of a type the app doesn't know; it shows nothing.
 */
class CardUnknown : CardComponent(CardComponentType.Unknown, SpacingStyle.NONE, false)
