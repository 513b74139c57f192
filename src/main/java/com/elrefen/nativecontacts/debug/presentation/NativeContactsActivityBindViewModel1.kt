/*
 * Wraps a NativeContactsList as a one-argument function that hands a nullable list of deferred
 * contact results to that list's adapter.
 */
package com.elrefen.nativecontacts.debug.presentation

import com.elrefen.deferred.Deferred
import kotlin.jvm.internal.FunctionReferenceImpl
import unnamed.NativeContact
import unnamed.NativeContactsList
import unnamed.NormalizationError

internal class NativeContactsActivityBindViewModel1(nativeContactsList: NativeContactsList) : FunctionReferenceImpl(1, nativeContactsList, null, null, null, 0),
    Function1<List<@JvmSuppressWildcards Deferred<List<@JvmSuppressWildcards NativeContact>, NormalizationError, Unit>>?, Unit> {
    /**
     * The bound receiver is cast back to NativeContactsList, and p1 is passed to submit as is,
     * even when null, with null as the second argument.
     */
    override fun invoke(
        p1: List<@JvmSuppressWildcards Deferred<List<@JvmSuppressWildcards NativeContact>, NormalizationError, Unit>>?,
    ) {
        (receiver as NativeContactsList).adapter.submit(p1, null)
    }
}
