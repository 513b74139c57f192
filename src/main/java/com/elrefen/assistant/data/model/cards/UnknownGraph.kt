/*
 * Graph subtype tagged GraphType.UNKNOWN that carries no fields of its own.
 */
package com.elrefen.assistant.data.model.cards

class UnknownGraph : Graph(GraphType.UNKNOWN)
