/*
 * Error callback for the status subscription. Whatever the throwable, a timeout included, it
 * rejects the held deferred with NormalizationError.FAILED.
 */
package com.elrefen.nativecontacts.domain.usecases

import com.elrefen.deferred.Deferred
import kotlin.jvm.internal.Lambda
import unnamed.NativeContact
import unnamed.NormalizationError

internal class MatchNativeContactsInvoke3(private val deferred: Deferred<Map<String, List<NativeContact>>, NormalizationError, Unit>):
    Lambda<Unit>(1), Function1<Throwable?, Unit> {
    override fun invoke(it: Throwable?) {
        deferred.reject(NormalizationError.FAILED)
    }
}
