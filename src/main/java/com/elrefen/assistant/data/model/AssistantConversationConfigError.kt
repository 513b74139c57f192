/*
 * Exception whose nullable message is passed to the standard Exception constructor and exposed
 * again through the overridden property.
 */
package com.elrefen.assistant.data.model

class AssistantConversationConfigError(override val message: String?) : Exception(message)
