package com.elrefen.pendingtasks.domain

import com.elrefen.deferred.DeferredManager
import com.elrefen.deferred.Promise
import com.elrefen.deferred.Schedulers
import com.elrefen.deferred.mapAll
import unnamed.AppUnlockedState
import unnamed.ConsentsState
import unnamed.PushState

class CanExecutePendingTasks(
    private val consentsState: ConsentsState,
    private val appUnlocked: AppUnlockedState,
    private val isAppIsUnlocked: PushState,
    private val deferredManager: DeferredManager
) {
    /**
     * Resolves to true only when no consent is left to gather and either no PIN screen guards the
     * app or the app is unlocked; with no results it resolves to false.
     */
    operator fun invoke(): Promise<Boolean, Unit, Unit> {
        return deferredManager.`when`(
            consentsState.state(),
            appUnlocked.state(),
            isAppIsUnlocked()
        ).mapAll(
            Schedulers.background,
            { results ->
                if (results != null) {
                    // Result indexes follow the argument order of `when`: 0 consents, 1 app
                    // unlocked, 2 push state.
                    val hasConsent = results.get(0) as Boolean
                    val isAppUnlocked = results.get(1) as Boolean
                    val appIsUnlocked = (results.get(2) as Boolean)
                    !hasConsent && (!isAppUnlocked || appIsUnlocked)
                } else {
                    false
                }
            },
            {},
            {}
        )
    }
}
