/*
 * Success callback that ignores its argument and resolves the held job with true.
 */
package com.elrefen.pendingtasks.ioc

import kotlin.jvm.internal.Lambda
import unnamed.Job

private class AppIsUnlockedTrueHandler(
    private val deferred: Job<Boolean, Unit, Unit>,
) : Lambda<Any?>(1), (Void?) -> Any? {
    override fun invoke(unused: Void?): Any? {
        return deferred.resolve(true)
    }
}
