/*
 * Sends each account change to two streams and then to the dispatcher's listeners. A present user
 * id resolves the deferred if it is still pending and emits Enabled to both streams. An absent one
 * emits DisabledState only to the update stream, so the state stream keeps the last enabled
 * account. notifyChange is synchronized, so the pending check, the resolve and the emissions for
 * one call finish before the next call starts.
 */
package com.elrefen.messenger.multiaccount.dispatcher

import com.elrefen.deferred.Deferred
import unnamed.DeferredFactory
import unnamed.Dispatcher
import unnamed.EventStream
import unnamed.Optional
import unnamed.ValueStream

class AccountStateDispatcher(
    private val deferredFactory: DeferredFactory
) : Dispatcher<Optional<String>>() {
    private val changeSubject: EventStream<AccountState> = EventStream()

    /** Each account change as it happens. */
    val accountStateUpdates: EventStream<AccountState> get() = changeSubject
    private val stateSubject: ValueStream<AccountState> = ValueStream.withInitial(AccountState.InitialState)

    /** The latest account state first, then each enabled account: a listener that starts late still sees it. */
    val accountStateChanges: ValueStream<AccountState> get() = stateSubject
    /**
     * Resolved by the first present user id; later ids find it no longer pending and leave it
     * unchanged.
     */
    @Volatile private var deferred: Deferred<String, Any?, Any?> = deferredFactory.create()

    @Synchronized
    fun notifyChange(itemOptional: Optional<String>) {
        itemOptional.ifPresent { user ->
            if (deferred.isPending()) {
                deferred.resolve(user)
            }
            val accountState = AccountState.Enabled(user!!)
            changeSubject.onNext(accountState)
            stateSubject.onNext(accountState)
        }
        itemOptional.ifAbsent {
            changeSubject.onNext(AccountState.DisabledState)
        }
        // Listeners get the raw optional, present or absent, after both streams have been updated.
        dispatch(itemOptional)
    }

    sealed class AccountState {
        data class Enabled(val userId: String) : AccountState()
        object DisabledState : AccountState()
        object InitialState : AccountState()
    }
}
