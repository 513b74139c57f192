package com.elrefen.assistant.data.model

import java.io.Serializable

/**
 * Sealed, so every response kind is declared in this file; components may be null.
 */
sealed class AssistantResponse : Serializable {
  abstract fun getComponents(): ArrayList<AssistantResponseComponent>?
}
