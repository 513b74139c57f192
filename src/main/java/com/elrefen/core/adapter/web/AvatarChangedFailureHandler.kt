/*
 * Rejects the pending avatar flow job with the exception it receives, so whoever awaits that job
 * sees a failure.
 */
package com.elrefen.core.adapter.web

import unnamed.AvatarFlowResult
import unnamed.Job

class AvatarChangedFailureHandler(
    private val deferredResponse: Job<AvatarFlowResult, Exception, Void>
) : (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        deferredResponse.reject(exception)
    }
}
