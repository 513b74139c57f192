/*
 * Wraps an AssistantErrorBase in a throwable exception whose equality and hash code depend only on
 * that wrapped value.
 */
package com.elrefen.assistant.data.model.exceptions

class AssistantError(val errorBase: AssistantErrorBase) : Exception() {
    override val message: String
        get() = super.message ?: ""

    override fun equals(other: Any?): Boolean {
        return other is AssistantError && other.errorBase == errorBase
    }

    override fun hashCode(): Int {
        return errorBase.hashCode()
    }
}
