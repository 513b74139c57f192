package com.elrefen.pendingtasks.domain

/**
 * The kinds of task left pending until the main screen can run them. The repository stores a
 * type by its name.
 */
enum class TaskType {
    APP_CONSENTS_GATHERING,
    PUSH_IN_APP_MESSAGES,
    INITIAL_PERMISSIONS,
    IN_APP_WELCOME_MESSAGES,
    IN_APP_ASYNC_PENDING_MESSAGES
}
