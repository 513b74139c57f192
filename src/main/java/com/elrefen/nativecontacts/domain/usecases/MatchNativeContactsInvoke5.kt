/*
 * Callback that ignores the state, value and error it is given and disposes the Disposable held in
 * the shared ref. It relies on the ref being filled first, which MatchNativeContacts does before
 * registering it.
 */
package com.elrefen.nativecontacts.domain.usecases

import com.elrefen.deferred.Promise
import io.reactivex.disposables.Disposable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref
import unnamed.NativeContact
import unnamed.NormalizationError

internal class MatchNativeContactsInvoke5(private val disposableRef: Ref.ObjectRef<Disposable>):
    Lambda<Unit>(3), Function3<Promise.State, Map<String, List<NativeContact>>?, NormalizationError?, Unit> {
    override fun invoke(t1: Promise.State, t2: Map<String, List<NativeContact>>?, t3: NormalizationError?) {
        disposableRef.element.dispose()
    }
}
