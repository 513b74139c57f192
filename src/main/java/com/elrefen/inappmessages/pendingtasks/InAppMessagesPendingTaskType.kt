package com.elrefen.inappmessages.pendingtasks

/**
 * Kinds of pending in-app message work; renaming a constant changes its name and ordinal wherever
 * those are used.
 */
enum class InAppMessagesPendingTaskType {
    /**
     * In App async messages
     */
    IN_APP_ASYNC_PENDING_MESSAGES,

    /**
     * In App welcome messages.
     */
    IN_APP_WELCOME_MESSAGES,

    /**
     * In App push messages.
     */
    PUSH_IN_APP_MESSAGES
}
