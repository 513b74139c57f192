/*
 * Sealed root of the assistant's states; subclasses inherit Serializable.
 */
package com.elrefen.assistant.domain.model

import java.io.Serializable

sealed class AssistantState : Serializable
