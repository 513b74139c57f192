/*
 * Resolves the pending avatar flow job as Cancelled; it is installed as the capture-cancelled
 * handler when image capture starts.
 */
package com.elrefen.core.adapter.web

import unnamed.AvatarFlowResult
import unnamed.Job

class ImageCaptureCancelHandler(private val deferredResponse: Job<AvatarFlowResult, Exception, Void>) : () -> Unit {

    override fun invoke() {
        deferredResponse.resolve(AvatarFlowResult.Cancelled)
    }
}
