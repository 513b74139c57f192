/*
 * Coroutine dispatcher and delay scheduler backed by a plain Executor. dispatch hands tasks to the
 * executor. scheduleResume and scheduleTimeout use the executor only when it is a
 * ScheduledExecutorService, and otherwise use FallbackExecutor. When the executor rejects a task,
 * the coroutine's job is cancelled with a "The task was rejected" cancellation, and the work is
 * still passed to a fallback. Equality and hashing follow the executor's identity, and close()
 * shuts the executor down only when it is an ExecutorService.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import kotlin.coroutines.CoroutineContext;

public final class ExecutorDispatcher extends BaseKeyedResource implements DelayScheduler {
    public final Executor executor;

    public ExecutorDispatcher(Executor executor) {
        ScheduledThreadPoolExecutor scheduledThreadPoolExecutor;
        this.executor = executor;
        Method method = ExecutorReflection.removeOnCancelMethod;
        try {
            Executor target = this.executor;
            // Only a ScheduledThreadPoolExecutor is passed to the reflected method, and only when
            // that method was found. Any throwable here is swallowed, so construction never fails
            // on this step.
            if (target instanceof ScheduledThreadPoolExecutor) {
                scheduledThreadPoolExecutor = (ScheduledThreadPoolExecutor) target;
            } else {
                scheduledThreadPoolExecutor = null;
            }
            if (scheduledThreadPoolExecutor != null) {
                Method method2 = ExecutorReflection.removeOnCancelMethod;
                if (method2 != null) {
                    method2.invoke(scheduledThreadPoolExecutor, Boolean.TRUE);
                }
            }
        } catch (Throwable ignored) {
        }
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        try {
            this.executor.execute(runnable);
        } catch (RejectedExecutionException e) {
            // On rejection the context's job is cancelled first, and the runnable is then still
            // handed to BlockingDispatcher.DEFAULT so it is not lost.
            ContextJobs.cancel(coroutineContext, CancellationSupport.newCancellation("The task was rejected", e));
            DefaultDispatcher fallback = DefaultValues.DEFAULT_FIRST;
            BlockingDispatcher.DEFAULT.dispatch(coroutineContext, runnable);
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Compares executors by reference, so two dispatchers over the same executor instance are
        // equal; this matches the identity hash below.
        if ((obj instanceof ExecutorDispatcher) && ((ExecutorDispatcher) obj).executor == this.executor) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return System.identityHashCode(this.executor);
    }

    @Override
    public final void scheduleResume(long delayMillis, ResumableContinuation continuation) {
        ScheduledFuture<?> future;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        if (scheduledExecutorService != null) {
            // The delayed ResumeTask gets this dispatcher and the continuation; the continuation's
            // context is kept to cancel its job if scheduling is rejected.
            ResumeTask task = new ResumeTask(this, continuation);
            CoroutineContext context = continuation.context;
            try {
                future = scheduledExecutorService.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ContextJobs.cancel(context, CancellationSupport.newCancellation("The task was rejected", e));
                future = null;
            }
        } else {
            future = null;
        }
        // A scheduled future is tied to the continuation's cancellation through
        // FutureCancelHandler. With no future, because the executor can't schedule or rejected the
        // task, FallbackExecutor takes the delay. For example, 500 ms on a plain Executor goes
        // straight to the fallback.
        if (future != null) {
            continuation.invokeOnCancellation(new FutureCancelHandler(future));
        } else {
            FallbackExecutor.INSTANCE.scheduleResume(delayMillis, continuation);
        }
    }

    @Override
    public final void close() {
        ExecutorService executorService;
        Executor executor = this.executor;
        if (executor instanceof ExecutorService) {
            executorService = (ExecutorService) executor;
        } else {
            executorService = null;
        }
        if (executorService != null) {
            // shutdown() stops new tasks but lets already submitted ones run; an executor that is
            // not an ExecutorService is left untouched.
            executorService.shutdown();
        }
    }

    @Override
    public final String toString() {
        return this.executor.toString();
    }

    @Override
    public final TimeoutHandle scheduleTimeout(long delayMillis, Runnable runnable, CoroutineContext coroutineContext) {
        ScheduledFuture<?> scheduledFuture;
        Executor executor = this.executor;
        ScheduledExecutorService scheduledExecutorService = null;
        if (executor instanceof ScheduledExecutorService) {
            scheduledExecutorService = (ScheduledExecutorService) executor;
        }
        if (scheduledExecutorService != null) {
            try {
                scheduledFuture = scheduledExecutorService.schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException e) {
                ContextJobs.cancel(coroutineContext, CancellationSupport.newCancellation("The task was rejected", e));
                scheduledFuture = null;
            }
        } else {
            scheduledFuture = null;
        }
        // The handle wraps the scheduled future; with no future, the same delay, runnable and
        // context go to FallbackExecutor, even after a rejection cancelled the job.
        if (scheduledFuture != null) {
            return new FutureTimeoutHandle(scheduledFuture);
        }
        return FallbackExecutor.INSTANCE.scheduleTimeout(delayMillis, runnable, coroutineContext);
    }
}
