/*
 * Runs one resumption of a coroutine as a task. run() takes the DispatchedContinuation from c(),
 * enters its thread context and turns the state from g() into either an exception (through d()) or
 * a value (through e()). It then resumes the inner continuation with that exception, with the
 * Job's cancellation, or with the value. The thread context is restored in a finally block, and
 * anything thrown is reported against c()'s context instead of escaping run().
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation

abstract class DispatchedTask<in T>(@JvmField var g: Int) : TimedRunnable() {

    abstract fun c(): Continuation<T>

    abstract fun g(): Any?

    open fun b(cause: CancellationException?) {}

    /**
     * A state counts as failed only when it is an ExceptionResult; any other state, null included,
     * yields no exception.
     */
    open fun d(state: Any?): Throwable? = (state as? ExceptionResult)?.cause

    @Suppress("UNCHECKED_CAST")
    open fun <T> e(state: Any?): T = state as T

    fun handleFatalException(exception: Throwable) {
        // The original throwable is wrapped as the cause and reported against the context of the
        // continuation from c().
        handleCoroutineException(
            CoroutineDispatcherException(
                "Fatal exception in coroutines machinery for $this. " +
                        "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
                exception
            ),
            c().context
        )
    }

    final override fun run() {
        try {
            @Suppress("UNCHECKED_CAST")
            val delegate = c() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context

            val oldValue = getStackValues(context, countOrElement)

            var state: ThreadContext? = null

            // A thread context is started only when getStackValues returned something other than
            // UNDEFINED; otherwise state stays null.
            if (oldValue !== UNDEFINED) {
                state = startedThreadContext(continuation, context, oldValue)
            }

            try {
                val context1 = continuation.context

                val taskState = g()

                val exception = d(taskState)

                // The Job is checked only when g is 1 or 2 and no exception was derived. An
                // inactive Job takes priority over the value: b receives its cancellation
                // exception first, and then the continuation is resumed with it.
                val job = if (exception == null && (this.g == 1 || this.g == 2)) context1[Job] else null
                if (job != null && !job.isActive) {

                    val cause = job.getCancellationException()

                    b(cause)
                    continuation.resumeWith(Result.failure(cause))

                } else {

                    if (exception != null) continuation.resumeWith(Result.failure(exception))

                    else continuation.resumeWith(Result.success(e(taskState)))
                }
            } finally {
                // The context is restored when no thread context was started, or when the started
                // one reports undispatched completion.
                if (state == null || state.isUndispatchedCompletion()) {
                    restoreThreadContext(context, oldValue)
                }
            }

        } catch (failure: DispatchFailureException) {

            // This catch must come before the Throwable catch, which would otherwise take it; only
            // the wrapped original cause is reported, not the wrapper.
            handleCoroutineException(failure.originalCause, c().context)

        } catch (failure: Throwable) {

            handleFatalException(failure)

        }
    }
}
