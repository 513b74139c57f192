/*
 * Settles the pending avatar flow job when an avatar change finishes: a null path resolves it as
 * Removed, and any other path resolves it as Changed with that path.
 */
package com.elrefen.core.adapter.web

import unnamed.AvatarFlowResult
import unnamed.Job

class AvatarChangedHandler(
    private val deferredResponse: Job<AvatarFlowResult, Exception, Void>
) : (String?) -> Unit {

    override fun invoke(path: String?) {
        if (path == null) {
            deferredResponse.resolve(AvatarFlowResult.Removed)
        } else
            deferredResponse.resolve(AvatarFlowResult.Changed(path))
    }
}
