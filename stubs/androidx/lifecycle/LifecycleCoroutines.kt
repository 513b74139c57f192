// Stand-in for androidx.lifecycle:lifecycle-runtime-ktx coroutine helpers (not served here):
// lifecycle and owner scopes on the main looper, cancelled at ON_DESTROY, and
// repeatOnLifecycle / withStateAtLeast / withResumed.
@file:JvmName("LifecycleKt")
@file:JvmMultifileClass

package androidx.lifecycle

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume

internal object MainLooperDispatcher : CoroutineDispatcher() {
    private val handler by lazy { Handler(Looper.getMainLooper()) }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean = Looper.myLooper() != Looper.getMainLooper()

    override fun dispatch(context: CoroutineContext, block: Runnable) {
        handler.post(block)
    }
}

abstract class LifecycleCoroutineScope internal constructor() : CoroutineScope {
    abstract val lifecycle: Lifecycle
}

internal class LifecycleCoroutineScopeImpl(
    override val lifecycle: Lifecycle,
) : LifecycleCoroutineScope(), LifecycleEventObserver {
    override val coroutineContext: CoroutineContext = SupervisorJob() + MainLooperDispatcher

    init {
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
            coroutineContext.cancel()
        } else {
            lifecycle.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (lifecycle.currentState <= Lifecycle.State.DESTROYED) {
            lifecycle.removeObserver(this)
            coroutineContext.cancel()
        }
    }
}

val Lifecycle.coroutineScope: LifecycleCoroutineScope
    get() {
        (internalScopeRef.get() as LifecycleCoroutineScope?)?.let { return it }
        val created = LifecycleCoroutineScopeImpl(this)
        return if (internalScopeRef.compareAndSet(null, created)) created else internalScopeRef.get() as LifecycleCoroutineScope
    }

val LifecycleOwner.lifecycleScope: LifecycleCoroutineScope
    get() = lifecycle.coroutineScope

/** Runs [block] each time the lifecycle reaches [state], cancelling it when it falls below. */
suspend fun Lifecycle.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) {
    // INITIALIZED is not rejected here: upTo gives null for it, so block never runs and the call
    // waits for ON_DESTROY; the library throws IllegalArgumentException for it.
    if (currentState == Lifecycle.State.DESTROYED) return
    coroutineScope {
        val parent = this
        suspendCancellableCoroutine<Unit> { cont ->
            var job: Job? = null
            val up = Lifecycle.Event.upTo(state)
            val down = Lifecycle.Event.downFrom(state)
            val observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    if (event == up) {
                        // Each launch starts at once, even while an earlier cancelled block is
                        // still finishing; the library runs the blocks one at a time behind a
                        // Mutex.
                        job = parent.launch(MainLooperDispatcher) { block() }
                    } else if (event == down) {
                        job?.cancel()
                        job = null
                    }
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        removeObserver(this)
                        if (cont.isActive) cont.resume(Unit)
                    }
                }
            }
            addObserver(observer)
            cont.invokeOnCancellation { removeObserver(observer) }
        }
    }
}

suspend fun LifecycleOwner.repeatOnLifecycle(state: Lifecycle.State, block: suspend CoroutineScope.() -> Unit) =
    lifecycle.repeatOnLifecycle(state, block)

/** Waits until the lifecycle is at least [state], then runs [block]. */
suspend fun <R> Lifecycle.withStateAtLeast(state: Lifecycle.State, block: () -> R): R {
    if (currentState.isAtLeast(state)) return block()
    // A destroyed lifecycle gives IllegalStateException here; the library throws a
    // CancellationException subtype instead, and also rejects a target state below CREATED, which
    // this code accepts.
    check(currentState != Lifecycle.State.DESTROYED) { "Lifecycle is destroyed" }
    suspendCancellableCoroutine<Unit> { cont ->
        val observer = object : LifecycleEventObserver {
            override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                if (currentState.isAtLeast(state) || currentState == Lifecycle.State.DESTROYED) {
                    removeObserver(this)
                    if (cont.isActive) cont.resume(Unit)
                }
            }
        }
        addObserver(observer)
        cont.invokeOnCancellation { removeObserver(observer) }
    }
    check(currentState.isAtLeast(state)) { "Lifecycle is destroyed" }
    return block()
}

suspend fun <R> Lifecycle.withResumed(block: () -> R): R = withStateAtLeast(Lifecycle.State.RESUMED, block)

suspend fun <R> LifecycleOwner.withResumed(block: () -> R): R = lifecycle.withResumed(block)
