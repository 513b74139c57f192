/*
 * Sets a login mode on the first user account that passes AccountToUpdateFilter. execute fetches
 * the accounts asynchronously and handles the result on the main-thread executor. It passes the
 * matching account to LoginModeUpdater along with the deferred, and returns that deferred as a
 * promise that settles later.
 */
package com.elrefen.messenger.global.novum.usecase

import com.elrefen.deferred.Promise
import com.elrefen.messenger.global.novum.domain.LoginMode

import unnamed.AccountToUpdateFilter
import unnamed.DeferredFactory
import unnamed.FilteredIterator
import unnamed.GetUserAccounts
import unnamed.ListStream
import unnamed.LoginModeUpdater
import unnamed.MultiAccountRepository
import unnamed.Optional
import unnamed.Promises
import unnamed.Schedulers2
import unnamed.UserAccount

open class SetLoginModeToUserAccount constructor(private val getUserAccounts: GetUserAccounts,
    private val multiAccountRepository: MultiAccountRepository,
    private val deferredFactory: DeferredFactory) {

    /**
     * The returned promise is settled by LoginModeUpdater or by the failure callback. When no
     * account matches, it is resolved here.
     */
    open fun execute(loginMode: LoginMode): Promise<Void, Exception, Void> {
        val deferred = deferredFactory.build()
        // The first lambda handles the fetched account list and the second handles a failed fetch;
        // both run on the main-thread executor.
        Promises.then(getUserAccounts.execute(), Schedulers2.Holder.mainThread.executor,
            { userAccounts: List<UserAccount> ->
                val accounts = ListStream.of(userAccounts)
                // Only accounts the filter accepts are yielded, so if none pass, hasNext is false
                // and the promise is resolved with null.
                val iterator = FilteredIterator(accounts.iterator, AccountToUpdateFilter.INSTANCE)
                // Only the first matching account gets the new login mode
                val firstAccount = if (iterator.hasNext()) Optional(iterator.next()) else Optional.EMPTY
                val updater = LoginModeUpdater(loginMode, this, deferred)
                val account = firstAccount.value
                if (account != null) {
                    updater.accept(account)
                } else {
                    deferred.resolve(null)
                }
            },
            {
                // The rejection carries a fixed message rather than the exception from the account
                // fetch.
                deferred.reject(Exception("Fail when get user accounts"))
            })
         // The deferred is returned before either callback runs, so callers see the outcome only
         // through the promise.
         return deferred
    }
}
