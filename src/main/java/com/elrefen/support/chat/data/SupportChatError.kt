/*
 * Names three kinds of support chat failure: connectivity, disabled and unknown.
 */
package com.elrefen.support.chat.data

enum class SupportChatError {
    ConnectivityError,
    DisabledError,
    UnknownError
}
