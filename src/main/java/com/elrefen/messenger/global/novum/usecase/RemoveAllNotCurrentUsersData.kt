/*
 * Fetches the user accounts and, on the main thread executor, passes each account accepted by
 * AccountsToRemoveFilter to an AccountRemovalConsumer built with this use case. The returned
 * deferred resolves once every match has been handed over. If fetching fails, it is rejected with
 * a fixed message and the original error is dropped.
 */
package com.elrefen.messenger.global.novum.usecase

import com.elrefen.deferred.Promise

import unnamed.AccountRemovalConsumer
import unnamed.AccountsToRemoveFilter
import unnamed.DeferredFactory
import unnamed.FilteredIterator
import unnamed.GetUserAccounts
import unnamed.ListStream
import unnamed.Promises
import unnamed.RemoveAccount
import unnamed.Schedulers2
import unnamed.UserAccount

open class RemoveAllNotCurrentUsersData constructor(private val getUserAccounts: GetUserAccounts,
    private val removeAccount: RemoveAccount,
    private val deferredFactory: DeferredFactory) {

    fun execute(): Promise<Void, Exception, Void> {
        val deferred = deferredFactory.build()
        Promises.then(getUserAccounts.execute(), Schedulers2.Holder.mainThread.executor,
            { userAccounts: List<UserAccount> ->
                val accounts = ListStream.of(userAccounts)
                val iterator = FilteredIterator(accounts.iterator, AccountsToRemoveFilter.INSTANCE)
                val removal = AccountRemovalConsumer(this)
                while (iterator.hasNext()) {
                    removal.accept(iterator.next())
                }
                deferred.resolve(null)
            },
            {
                deferred.reject(Exception("Fail when get user accounts"))
            })
        // The deferred is returned before the accounts arrive, so callers must wait on it.
        return deferred
    }
}
