/*
 * Rejects the given Deferred2 with the exception it receives, which fails the avatar flow result
 * awaited on it.
 */
package com.elrefen.core.adapter.web

import com.elrefen.deferred.Deferred2

import unnamed.AvatarFlowResult

class InvokeFailureHandler(private val deferredResponse: Deferred2<AvatarFlowResult, Exception, Void>) :
    (Exception) -> Unit {

    override fun invoke(exception: Exception) {
        deferredResponse.reject(exception)
    }
}
