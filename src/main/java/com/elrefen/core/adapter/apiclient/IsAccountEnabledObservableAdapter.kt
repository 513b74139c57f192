/*
 * Turns the account dispatcher's state-change stream into a Boolean stream for the API client.
 */
package com.elrefen.core.adapter.apiclient

import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher
import unnamed.IsAccountEnabledObservable
import unnamed.Observable

class IsAccountEnabledObservableAdapter(private val accountStateDispatcher: AccountStateDispatcher) :
    IsAccountEnabledObservable {
    /**
     * Emits true only for Enabled states; any other state becomes false.
     */
    override fun get(): Observable<Boolean> =
        accountStateDispatcher.accountStateChanges.map { it is AccountStateDispatcher.AccountState.Enabled }
}
