package com.elrefen.assistant.data.model

import java.io.Serializable

/**
 * Sealed: its kinds are the conversation and discoverability responses of this package, each
 * with the icon URLs of its components.
 */
sealed class AssistantResponse : Serializable {
  abstract val componentsIcons: List<String>
}
