package com.elrefen.messenger.login.network

/**
 * A session-info request that failed; the subclasses name the reason in their message.
 */
open class GetSessionInfoFailedException(message: String) : Exception(message)
