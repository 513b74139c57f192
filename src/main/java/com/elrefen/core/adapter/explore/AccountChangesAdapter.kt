/*
 * Translates each account state from the dispatcher's update stream into the explore module's
 * status values, so explore code does not handle dispatcher types.
 */
package com.elrefen.core.adapter.explore

import com.elrefen.explore.content.usecase.AccountChanges
import com.elrefen.messenger.multiaccount.dispatcher.AccountStateDispatcher
import unnamed.Observable

class AccountChangesAdapter(private val accountStateDispatcher: AccountStateDispatcher) : AccountChanges {

    override fun observeAccountStatus(): Observable<AccountChanges.AccountStatus> {
        return accountStateDispatcher.accountStateUpdates.map {
            // This when has no else branch, so a new account state type would need its own mapping
            // here before the code compiles.
            when(it) {
                is AccountStateDispatcher.AccountState.Enabled -> AccountChanges.AccountStatus.ENABLED
                // Disabled and initial are matched by equality, not type, since they are single
                // objects.
                AccountStateDispatcher.AccountState.DisabledState -> AccountChanges.AccountStatus.DISABLED
                // InitialState maps to UNKNOWN, kept apart from DISABLED.
                AccountStateDispatcher.AccountState.InitialState -> AccountChanges.AccountStatus.UNKNOWN
            }
        }
    }
}
