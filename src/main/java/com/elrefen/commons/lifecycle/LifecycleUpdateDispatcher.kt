package com.elrefen.commons.lifecycle

import com.elrefen.deferred.Deferred
import com.elrefen.lifecycle.AppToForegroundListener
import unnamed.DeferredFactory
import unnamed.Dispatcher

/**
 * Dispatches an update every time the app comes to the foreground, completing the deferred
 * the first time it happens.
 */
class LifecycleUpdateDispatcher(deferredFactory: DeferredFactory) : Dispatcher<Void>() {

    val deferred: Deferred<Unit, Throwable, Unit> = deferredFactory.createDeferred<Unit, Throwable, Unit>()

    val foregroundListener = AppToForegroundListener {
        // Only the first foreground event completes the deferred; later ones skip this and just
        // dispatch.
        if (deferred.isPending) {
            deferred.complete(Unit)
        }
        dispatch(null)
    }
}
