/*
 * Failure callback for an unlock-required error that ignores the exception and resolves the held
 * job with false.
 */
package com.elrefen.pendingtasks.ioc

import com.elrefen.securesession.domain.exception.UnlockRequiredException
import kotlin.jvm.internal.Lambda
import unnamed.Job

private class AppIsUnlockedFalseHandler(
    private val deferred: Job<Boolean, Unit, Unit>,
) : Lambda<Any?>(1), (UnlockRequiredException) -> Any? {
    override fun invoke(exception: UnlockRequiredException): Any? {
        return deferred.resolve(false)
    }
}
