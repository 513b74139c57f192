/*
 * Combines three asynchronous boolean states into one promise saying whether pending tasks may
 * run. invoke hands the three state promises to the deferred manager and maps the joined results
 * on the pool executor. Results are read by position, so the argument order must match indexes 0
 * to 2.
 */
package com.elrefen.pendingtasks.domain

import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.Promise
import unnamed.AppUnlockedState
import unnamed.ConsentsState
import unnamed.PushState
import unnamed.Schedulers
import unnamed.map

class CanExecutePendingTasks(
    private val consentsState: ConsentsState,
    private val appUnlocked: AppUnlockedState,
    private val isAppIsUnlocked: PushState,
    private val deferredManager: DeferredManager
) {
    operator fun invoke(): Promise<Boolean, Unit, Unit> {
        return deferredManager.`when`(
            consentsState.state(),
            appUnlocked.state(),
            isAppIsUnlocked()
        ).map(
            Schedulers.instance.pool.executor,
            { results ->
                if (results != null) {
                    val hasConsent = results.get(0).result as Boolean
                    val isAppUnlocked = results.get(1).result as Boolean
                    val appIsUnlocked = (results.get(2).result as Boolean)
                    // True only without consent and when either not unlocked or the third state
                    // holds; e.g. false, true, false gives false.
                    !hasConsent && (!isAppUnlocked || appIsUnlocked)
                } else {
                    // A null result set yields false.
                    false
                }
            },
            {},
            {}
        )
    }
}
