/*
 * Emits Unit for each dispatcher update that is an EnabledState and drops every other state, so
 * support code gets a bare signal.
 */
package com.elrefen.core.adapter.support

import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher
import unnamed.AccountChangesSignal
import unnamed.Observable

class AccountChangesAdapter(private val accountStateDispatcher: AccountStateDispatcher) : AccountChangesSignal {
    override fun invoke(): Observable<Unit> =
        accountStateDispatcher.accountStateUpdates.filter { it is AccountStateDispatcher.AccountState.EnabledState }.map { Unit }
}
