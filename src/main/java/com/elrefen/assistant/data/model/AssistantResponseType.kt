/*
 * Four response kinds; each constant's ordinal follows this order.
 */
package com.elrefen.assistant.data.model

enum class AssistantResponseType {
  CONVERSATION,
  DISCOVERABILITY,
  PRESUGGESTIONS,
  OOTS;
}
