/*
 * Separates unauthorized failures from other errors when previewing a message.
 */
package com.elrefen.inappmessages.domain.model

enum class MessagePreviewError {
    GENERIC_ERROR,
    UNAUTHORIZED_ERROR
}
