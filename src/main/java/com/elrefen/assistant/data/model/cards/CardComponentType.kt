package com.elrefen.assistant.data.model.cards

/**
 * Kinds of components a card can contain.
 */
enum class CardComponentType {
  /**
   * Names must match the JSON type strings exactly, since the enum is parsed by name.
   */
  Column,
  ColumnSet,
  Text,
  Fact,
  FactSet,
  Image,
  ImageSet,
  Unknown,
  Container,
  Graph,
  GraphContainer
}
