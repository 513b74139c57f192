/*
 * Suspends until a Lifecycle reaches STARTED, returning at once if it already has. Otherwise it
 * registers an observer that resumes on ON_START and removes it afterwards.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun awaitStarted(lifecycle: Lifecycle) {
    if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
        return
    }

    var observer: LifecycleEventObserver? = null

    try {
        suspendCancellableCoroutine<Unit> { continuation ->
            val startObserver = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_START) {
                    continuation.resume(Unit)
                }
            }
            observer = startObserver
            lifecycle.addObserver(startObserver)
        }
    } finally {
        // The finally block removes the observer both after resumption and after cancellation.
        observer?.let { registered ->
            lifecycle.removeObserver(registered)
        }
    }
}
