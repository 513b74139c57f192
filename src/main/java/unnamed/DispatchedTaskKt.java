/*
 * Resumes a coroutine continuation with a result. It either hands the continuation to its
 * dispatcher, queues it on the current thread's event loop, or runs it at once on this thread.
 * Calls into the dispatcher go through two guarded helpers that wrap any failure with the
 * dispatcher and context before rethrowing. The three named symbols are static marker objects.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.coroutines.CoroutineContext;

public final class DispatchedTaskKt {
    public static final WidgetFactory undefinedSymbol = new WidgetFactory("UNDEFINED", 3);
    public static final WidgetFactory reusableClaimedSymbol = new WidgetFactory("REUSABLE_CLAIMED", 3);
    public static final NamedSymbol resolutionAnchorProvider = new NamedSymbol("ResolutionAnchorProvider", 3);

    /**
     * Continuations that are not DispatchingContinuation are resumed directly; for dispatching
     * ones, a failed result is first wrapped in ExceptionResult so the stored state carries the
     * exception.
     */
    public static final void resumeDispatched(Continuation continuation2, Object obj) {
        if (continuation2 instanceof DispatchingContinuation) {
            DispatchingContinuation dispatchingContinuation = (DispatchingContinuation) continuation2;
            CoroutineScopeHolder coroutineScopeHolder = dispatchingContinuation.dispatcher;
            Continuation continuation22 = dispatchingContinuation.continuation;
            Throwable a = ResultExceptions.exceptionOrNull(obj);
            Object exceptionResult = a == null ? obj : new ExceptionResult(a, false);
            // When the dispatcher wants a dispatch, the result and resume mode 1 are saved on the
            // continuation, which is itself the Runnable handed to the dispatcher.
            if (isDispatchNeededSafely(coroutineScopeHolder, continuation22.getContext())) {
                dispatchingContinuation.pendingResult = exceptionResult;
                dispatchingContinuation.resumeMode = 1;
                dispatchSafely(coroutineScopeHolder, continuation22.getContext(), dispatchingContinuation);
                return;
            }
            // Otherwise the work stays on this thread's event loop; the check below compares its
            // use count with 4294967296, which is 2^32.
            LocalEventLoop eventLoop = CurrentThreadRegistry.getCurrent();
            // An event loop that is already running unconfined work queues the task instead of nesting
            if (eventLoop.useCount >= 4294967296L) {
                dispatchingContinuation.pendingResult = exceptionResult;
                dispatchingContinuation.resumeMode = 1;
                eventLoop.dispatchUnconfined(dispatchingContinuation);
            } else {
                // Counts this run on the loop; both the normal path and the failing path below
                // decrement it again.
                eventLoop.incrementUseCount(true);
                try {
                    CoroutineJob job = continuation22.getContext().get(CoroutineJob.Key.INSTANCE);
                    // A job that is no longer active takes priority over the given result: the
                    // continuation is resumed with the job's cancellation exception instead.
                    if (job != null && !job.isActive()) {
                        dispatchingContinuation.resumeWith(ResultFailures.createFailure(job.getCancellationException()));
                    } else {
                        Object obj2 = dispatchingContinuation.contextElement;
                        CoroutineContext context2 = continuation22.getContext();
                        Object c = ThreadContextUtils.updateThreadContext(context2, obj2);
                        // If thread context elements were installed, a completion record may be
                        // set up; the finally block restores the earlier context only when there
                        // is no record or the record says to clear it.
                        UndispatchedResumer c2 = c != ThreadContextUtils.NO_THREAD_ELEMENTS ? CoroutineContexts.updateUndispatchedCompletion(continuation22, context2, c) : null;
                        try {
                            continuation22.resumeWith(obj);
                            kotlin.Unit unit = kotlin.Unit.INSTANCE;
                        } finally {
                            if (c2 == null || c2.clearThreadContext()) {
                                ThreadContextUtils.restoreThreadContext(context2, c);
                            }
                        }
                    }
                    // Drains unconfined tasks queued while this one ran, until the loop reports
                    // none left.
                    do {
                    } while (eventLoop.processUnconfinedEvent());
                } catch (Throwable th) {
                    // Any throwable goes to handleFatalException; if that throws too, the use
                    // count is released before the second throwable propagates.
                    try {
                        dispatchingContinuation.handleFatalException(th);
                    } catch (Throwable th2) {
                        eventLoop.decrementUseCount(true);
                        throw th2;
                    }
                }
                eventLoop.decrementUseCount(true);
            }
            return;
        }
        continuation2.resumeWith(obj);
    }

    /**
     * Wraps any dispatcher failure in DispatchFailedException with the dispatcher and context, and
     * the outer catch rethrows that unchecked.
     */
    public static final void dispatchSafely(CoroutineScopeHolder coroutineScopeHolder, CoroutineContext coroutineContext, Runnable runnable) {
        try {
            try {
                coroutineScopeHolder.dispatch(coroutineContext, runnable);
            } catch (Throwable th) {
                throw new DispatchFailedException(th, coroutineScopeHolder, coroutineContext);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Same wrapping as dispatchSafely, applied to the dispatcher's isDispatchNeeded check.
     */
    public static final boolean isDispatchNeededSafely(CoroutineScopeHolder coroutineScopeHolder, CoroutineContext coroutineContext) {
        try {
            try {
                return coroutineScopeHolder.isDispatchNeeded(coroutineContext);
            } catch (Throwable th) {
                throw new DispatchFailedException(th, coroutineScopeHolder, coroutineContext);
            }
        } catch (Throwable th2) {
            throw rethrow(th2);
        }
    }

    /**
     * Throws the given throwable unchanged and never returns; the generic cast lets checked
     * exceptions pass without a throws clause, so callers can write 'throw rethrow(...)'.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
