/*
 * Distinguishes connection failures from all other errors when getting a message.
 */
package com.elrefen.inappmessages.domain.model

enum class GetMessageError {
    GENERIC_ERROR,
    CONNECTION_ERROR
}
