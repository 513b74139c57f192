package unnamed

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext

/** Marks a dispatched continuation whose reusable continuation is taken by a running suspension. */
@JvmField
val REUSABLE_CLAIMED: Any = Any()

/**
 * Wraps a continuation so it resumes through [dispatcher]; it also keeps the cancellable
 * continuation that suspensions of the same coroutine may reuse.
 */
class DispatchedContinuation<T>(
    @JvmField val dispatcher: CoroutineScopeHolder,
    @JvmField val continuation: Continuation<T>
) : Continuation<T> {

    /** Null, [REUSABLE_CLAIMED], or the cancellable continuation kept for reuse. */
    @Volatile
    @JvmField
    var reusableContinuation: Any? = null

    override val context: CoroutineContext
        get() = continuation.context

    override fun resumeWith(result: kotlin.Result<T>) {
        val context = continuation.context
        if (dispatcher.isDispatchNeeded(context)) {
            dispatcher.dispatch(context, Runnable { continuation.resumeWith(result) })
        } else {
            continuation.resumeWith(result)
        }
    }

    /**
     * Claims the kept continuation for a new suspension: returns it, or null (after marking the
     * slot claimed) when none is kept yet. Waits while another suspension holds the claim.
     */
    @Suppress("UNCHECKED_CAST")
    fun claimReusableContinuation(): CancellableContinuation2<T>? {
        while (true) {
            val state = l.get(this)
            when {
                state == null -> {
                    l.set(this, REUSABLE_CLAIMED)
                    return null
                }
                state is CancellableContinuation2<*> ->
                    if (l.compareAndSet(this, state, REUSABLE_CLAIMED)) return state as CancellableContinuation2<T>
                state === REUSABLE_CLAIMED -> Thread.onSpinWait()
                else -> throw IllegalStateException("Inconsistent state $state")
            }
        }
    }

    override fun toString(): String = "DispatchedContinuation[$dispatcher, $continuation]"

    companion object {
        @JvmField
        val l: AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?> =
            AtomicReferenceFieldUpdater.newUpdater(
                DispatchedContinuation::class.java, Any::class.java, "reusableContinuation"
            ) as AtomicReferenceFieldUpdater<DispatchedContinuation<*>, Any?>
    }
}
