/*
 * Finds the native contacts that belong to given phone numbers by waiting until the repository
 * reports that normalization has finished, then reading its cache. invoke subscribes to the
 * normalization status on the background scheduler and keeps only true values. On such a value it
 * resolves a new deferred with the cached matches. An error, including no status within 30
 * seconds, rejects the deferred with FAILED through MatchNativeContactsInvoke3. The returned
 * promise comes from DeferredUtils.onCancel with MatchNativeContactsInvoke5, which disposes the
 * subscription through a shared ref.
 */
package com.elrefen.nativecontacts.domain.usecases

import com.elrefen.deferred.DeferredSettings
import com.elrefen.deferred.DeferredUtils
import com.elrefen.deferred.Promise
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref
import unnamed.DeferredProvider
import unnamed.NativeContact
import unnamed.NativeContactsRepository
import unnamed.NormalizationError
import unnamed.SchedulerProvider

class MatchNativeContacts(
    val nativeContactsRepository: NativeContactsRepository,
    val deferredProvider: DeferredProvider,
) {

    operator fun invoke(phoneNumbers: List<String>): Promise<Map<String, List<NativeContact>>, NormalizationError, Unit> {
        // The ref lets the callback built after subscribe reach the disposable that is stored once
        // subscribe returns.
        val disposableRef = Ref.ObjectRef<Disposable>()
        val matchNativeContactsDeferredResult =
            deferredProvider.newDeferred<Map<String, List<NativeContact>>, NormalizationError, Unit>()
        // Looks the numbers up in the cache once the normalization has finished.
        disposableRef.element = nativeContactsRepository.normalizationStatus
            .toObservable()
            .subscribeOn(SchedulerProvider.background)
            .filter(MatchNativeContactsInvoke1)
            .timeout(30, TimeUnit.SECONDS)
            .subscribe({
                // An empty list resolves to an empty map without reading the cache.
                if (phoneNumbers.isEmpty())
                    matchNativeContactsDeferredResult.resolve(mapOf())
                else {
                    val cache = nativeContactsRepository.cache.map
                    // Numbers missing from the cache are dropped: for ["a", "b"] with only "a"
                    // cached the result is {"a" to its contacts}, and a repeated number yields one
                    // key.
                    val resolvedContacts = phoneNumbers.mapNotNull { phoneNumber ->
                        cache[phoneNumber]?.let { phoneNumber to it }
                    }.toMap()
                    matchNativeContactsDeferredResult.resolve(resolvedContacts)
                }
            }, MatchNativeContactsInvoke3(matchNativeContactsDeferredResult))
        return DeferredUtils.onCancel(
            matchNativeContactsDeferredResult,
            DeferredSettings.DEFAULT.executors.immediate,
            MatchNativeContactsInvoke5(disposableRef),
        )
    }
}
