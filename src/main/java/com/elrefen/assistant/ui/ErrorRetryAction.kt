/*
 * Carries an error code with the kind of retry to offer; Serializable.
 */
package com.elrefen.assistant.ui

import java.io.Serializable

class ErrorRetryAction(
    val errorCode: Int,
    val retryType: RetryType
) : Serializable
