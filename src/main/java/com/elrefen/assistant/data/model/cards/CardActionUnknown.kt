/*
 * A CardAction fixed to type "Action.Unknown", carrying no other data.
 */
package com.elrefen.assistant.data.model.cards

class CardActionUnknown : CardAction("Action.Unknown")
