/*
 * Wraps the given Throwable in ApiResult.Failure via Observable2.just, so it is passed on as a
 * value rather than rethrown.
 */
package com.elrefen.assistant.data.repository

import unnamed.ApiResult
import unnamed.Observable2

internal class StartNewConversationErrorHandler(
    private val repository: DirectLineRepository
) : (Throwable) -> Any? {
    override fun invoke(error: Throwable): Any? =
        Observable2.just(ApiResult.Failure<Any>(error))
}
