/*
 * Acts as an abstract coroutine dispatcher that sits in a coroutine context under the
 * ContinuationInterceptor key. interceptContinuation wraps every continuation in a
 * DispatchedContinuation bound to this dispatcher, and subclasses supply the actual scheduling
 * through dispatchRunnable. dispatch rethrows any failure wrapped with the dispatcher and context.
 * The polymorphic Key lets context lookups find this element through either
 * ContinuationInterceptor or CoroutineScopeHolder.Key.
 */
@file:OptIn(ExperimentalStdlibApi::class)

package unnamed

import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.AbstractCoroutineContextKey
import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.getPolymorphicElement
import kotlin.coroutines.minusPolymorphicKey

public abstract class CoroutineScopeHolder :
    AbstractCoroutineContextElement(ContinuationInterceptor), ContinuationInterceptor {

    /**
     * Subclasses schedule the runnable here; within this class it is only reached through
     * dispatch.
     */
    abstract fun dispatchRunnable(context: CoroutineContext, runnable: Runnable)

    /**
     * Returns `true` unless this dispatcher is an [UnconfinedDispatcher].
     */
    open fun isDispatchNeeded(context: CoroutineContext): Boolean = this !is UnconfinedDispatcher

    /**
     * Creates a view of the current dispatcher that limits the parallelism to the given [parallelism] value.
     */
    open fun limitedParallelism(parallelism: Int): CoroutineScopeHolder {
        // The value is validated before it is wrapped, so a rejected parallelism never produces a
        // LimitedDispatcher.
        checkParallelism(parallelism)
        return LimitedDispatcher(this, parallelism)
    }

    final override fun <T> interceptContinuation(continuation: Continuation<T>): Continuation<T> =
        DispatchedContinuation(this, continuation)

    open fun dispatch(context: CoroutineContext, runnable: Runnable) {
        // Any Throwable is caught here, Errors included, and it always leaves wrapped in
        // CoroutineDispatcherException.
        try { dispatchRunnable(context, runnable) } catch (e: Throwable) { throw CoroutineDispatcherException(e, this, context) }
    }

    final override fun releaseInterceptedContinuation(continuation: Continuation<*>) {
        // The cast holds only for continuations produced by interceptContinuation above; any other
        // kind throws ClassCastException.
        val dispatched = continuation as DispatchedContinuation<*>
        val reusableUpdater = DispatchedContinuation.l
        // Wait until a concurrent claim of the reusable continuation has finished
        while (reusableUpdater.get(dispatched) === REUSABLE_CLAIMED) {}
        (reusableUpdater.get(dispatched) as? CancellableContinuation2<*>)?.release()
    }

    final override fun <E : CoroutineContext.Element> get(key: CoroutineContext.Key<E>): E? =
        getPolymorphicElement(key)

    final override fun minusKey(key: CoroutineContext.Key<*>): CoroutineContext =
        minusPolymorphicKey(key)

    class DispatcherKey(
        baseKey: CoroutineContext.Key<ContinuationInterceptor>,
        safeCast: (CoroutineContext.Element) -> CoroutineScopeHolder?
    ) : AbstractCoroutineContextKey<ContinuationInterceptor, CoroutineScopeHolder>(baseKey, safeCast)

    companion object {
        @JvmField
        val Key = DispatcherKey(ContinuationInterceptor, { element ->
            element as? CoroutineScopeHolder
        })
    }

    public override fun toString(): String = "${this::class.java.simpleName}@${ObjectIdentity.hexAddress(this)}"
}
