/*
 * Settles at most once, moving from PENDING to RESOLVED or REJECTED under this object's monitor.
 * resolve and reject snapshot the matching callback list inside the lock, clear all three lists,
 * wake waiters, and then hand each callback to the execution context outside the lock. The pipe
 * methods and thenAll build a new Deferred fed from this one's callbacks, while always and the
 * three-listener progress add listeners to this one.
 */
package com.elrefen.deferred;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import unnamed.Callback;
import unnamed.FailureHandler;
import unnamed.Mapper;
import unnamed.ProgressListener;
import unnamed.PromiseFilter;
import unnamed.PromiseListener;
import unnamed.ResultCallback;
import unnamed.Subscription;

/**
 * A value that settles once, resolved with a result or rejected with a failure. Callbacks added
 * before or after settling run once, in the order they were added, on the execution context.
 */
public class Deferred<D, F, P> implements BasePromise<D, F, P>, ChainedPromise<D, F, P>, PipedPromise<D, F, P> {

    /**
     * A settled state never changes again; resolve, reject and notifyProgress throw once state
     * leaves PENDING.
     */
    private enum State { PENDING, RESOLVED, REJECTED }

    public final ExecutionContext executionContext;
    /**
     * Each list holds only callbacks added while pending; settling clears all three, so callbacks
     * for the other outcome never run and are released.
     */
    private final List<ResultCallback<? super D>> doneCallbacks = new ArrayList<>();
    private final List<ResultCallback<? super F>> failCallbacks = new ArrayList<>();
    private final List<ResultCallback<? super P>> progressCallbacks = new ArrayList<>();
    private State state = State.PENDING;
    private D resolveValue;
    private F rejectValue;
    /**
     * Used only to label exception and timeout messages.
     */
    private String name;

    public Deferred() {
        // With DIRECT, callbacks run on whichever thread settles the deferred or adds the
        // callback.
        this(ExecutionContext.DIRECT);
    }

    public Deferred(ExecutionContext executionContext) {
        this.executionContext = executionContext;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public synchronized boolean isPending() {
        return state == State.PENDING;
    }

    public Deferred<D, F, P> resolve(D value) {
        List<ResultCallback<? super D>> callbacks;
        // Checking and changing state under the lock means two racing resolve or reject calls
        // cannot both pass; the later one gets an IllegalStateException.
        synchronized (this) {
            if (state != State.PENDING)
                throw new IllegalStateException("Deferred " + (name != null ? name + " " : "") + "is already " + state);
            state = State.RESOLVED;
            resolveValue = value;
            // Wakes threads blocked in waitSafely.
            notifyAll();
            // Copying before clearing lets the callbacks run outside the lock, so a callback that
            // adds more callbacks or settles another deferred does not run while this monitor is
            // held.
            callbacks = new ArrayList<>(doneCallbacks);
            doneCallbacks.clear();
            failCallbacks.clear();
            progressCallbacks.clear();
        }
        for (ResultCallback<? super D> callback : callbacks)
            dispatch(callback, value);
        return this;
    }

    public Deferred<D, F, P> reject(F failure) {
        List<ResultCallback<? super F>> callbacks;
        synchronized (this) {
            if (state != State.PENDING)
                throw new IllegalStateException("Deferred " + (name != null ? name + " " : "") + "is already " + state);
            state = State.REJECTED;
            rejectValue = failure;
            notifyAll();
            callbacks = new ArrayList<>(failCallbacks);
            doneCallbacks.clear();
            failCallbacks.clear();
            progressCallbacks.clear();
        }
        for (ResultCallback<? super F> callback : callbacks)
            dispatch(callback, failure);
        return this;
    }

    public Deferred<D, F, P> complete(D value) {
        return resolve(value);
    }

    public Deferred<D, F, P> completeWith(F failure) {
        return reject(failure);
    }

    public Deferred<D, F, P> resolveOrReject(boolean success, D value, F failure) {
        return success ? resolve(value) : reject(failure);
    }

    public Deferred<D, F, P> notifyProgress(P progress) {
        List<ResultCallback<? super P>> callbacks;
        synchronized (this) {
            // Unlike done or progress, reporting progress after settling is an error rather than a
            // no-op.
            if (state != State.PENDING)
                throw new IllegalStateException("Progress on a settled deferred");
            // Progress does not clear the list, so each registered callback sees every progress
            // value while pending.
            callbacks = new ArrayList<>(progressCallbacks);
        }
        for (ResultCallback<? super P> callback : callbacks)
            dispatch(callback, progress);
        return this;
    }

    @Override
    public Deferred<D, F, P> done(ResultCallback<? super D> callback) {
        D value;
        synchronized (this) {
            // While pending the callback waits in the list; after a resolve it is dispatched at
            // once with the stored value.
            if (state == State.PENDING) {
                doneCallbacks.add(callback);
                return this;
            }
            if (state != State.RESOLVED)
                return this;
            value = resolveValue;
        }
        dispatch(callback, value);
        return this;
    }

    @Override
    public Deferred<D, F, P> fail(ResultCallback<? super F> callback) {
        F failure;
        synchronized (this) {
            if (state == State.PENDING) {
                failCallbacks.add(callback);
                return this;
            }
            // After cancel the state is REJECTED, so a fail callback added later runs with a null
            // failure.
            if (state != State.REJECTED)
                return this;
            failure = rejectValue;
        }
        dispatch(callback, failure);
        return this;
    }

    public synchronized Deferred<D, F, P> progress(ResultCallback<? super P> callback) {
        // Progress callbacks added after settling are dropped, since no more progress can arrive.
        if (state == State.PENDING)
            progressCallbacks.add(callback);
        return this;
    }

    private <V> void dispatch(final ResultCallback<? super V> callback, final V value) {
        // Every callback, queued or late, goes through the execution context, so its thread
        // depends on the context chosen at construction.
        executionContext.execute(() -> callback.onResult(value));
    }

    /**
     * One shared daemon thread runs every timeout check, so pending timeouts do not keep the JVM
     * from exiting.
     */
    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "Deferred-timeout");
        thread.setDaemon(true);
        return thread;
    });

    /**
     * Blocks until this deferred settles, or until timeoutMillis pass; a negative timeout waits
     * with no limit. It may return while still pending, so callers check isPending afterwards.
     */
    public synchronized void waitSafely(long timeoutMillis) throws InterruptedException {
        if (timeoutMillis < 0) {
            while (state == State.PENDING)
                wait();
            return;
        }
        // Example: timeoutMillis 500 sets end to now plus 500; a wakeup after 200 ms with the
        // state still pending recomputes left as about 300 and waits again, which also absorbs
        // spurious wakeups. A zero timeout skips the loop and returns at once.
        long end = System.currentTimeMillis() + timeoutMillis;
        long left = timeoutMillis;
        while (state == State.PENDING && left > 0) {
            wait(left);
            left = end - System.currentTimeMillis();
        }
    }

    /**
     * A pending deferred stops: it is marked rejected with no reason, and no callback runs.
     */
    @Override
    public synchronized void cancel() {
        if (state != State.PENDING)
            return;
        // Later resolve or reject calls on a cancelled deferred throw, because state is no longer
        // PENDING.
        state = State.REJECTED;
        rejectValue = null;
        doneCallbacks.clear();
        failCallbacks.clear();
        progressCallbacks.clear();
        notifyAll();
    }

    /**
     * Rejects this deferred with a TimeoutException if it is still pending after duration ms.
     */
    @Override
    @SuppressWarnings("unchecked")
    public void setTimeout(long duration) {
        TIMER.schedule(() -> {
            // This early check skips building the exception when the deferred has already settled.
            synchronized (this) {
                if (state != State.PENDING)
                    return;
            }
            try {
                // The failure is cast to F unchecked, so failure callbacks receive a
                // TimeoutException whatever F is declared as.
                reject((F) new TimeoutException("Deferred " + (name != null ? name + " " : "") + "timed out after " + duration + " ms"));
            } catch (IllegalStateException settledMeanwhile) {
                // Settled between the check and the reject: the earlier outcome stands.
            }
        }, duration, TimeUnit.MILLISECONDS);
    }

    /**
     * The returned deferred settles as this one does, after handler has seen the outcome.
     */
    @Override
    public PipedPromise pipe(final ResolveHandler handler) {
        final Deferred<D, F, P> next = new Deferred<>(executionContext);
        // The handler runs first, on the execution context, and only then does next settle, so
        // next's callbacks see the handler's effects.
        done((ResultCallback<D>) value -> {
            handler.handle(Promise.State.RESOLVED, value, null);
            next.resolve(value);
        });
        fail((ResultCallback<F>) failure -> {
            handler.handle(Promise.State.REJECTED, null, failure);
            next.reject(failure);
        });
        // next receives each progress value reported while this deferred is still pending.
        progress((ResultCallback<P>) next::notifyProgress);
        return next;
    }

    /**
     * The returned deferred settles as this one does; each progress value also goes to progress.
     */
    @Override
    public PipedPromise pipeProgress(final Callback progress) {
        final Deferred<D, F, P> next = new Deferred<>(executionContext);
        done((ResultCallback<D>) next::resolve);
        fail((ResultCallback<F>) next::reject);
        progress((ResultCallback<P>) value -> {
            progress.onFail(value);
            next.notifyProgress(value);
        });
        return next;
    }

    /**
     * The returned deferred settles as this one does; a failure goes to callback first.
     */
    @Override
    public PipedPromise pipeFail(final ResultCallback callback) {
        final Deferred<D, F, P> next = new Deferred<>(executionContext);
        done((ResultCallback<D>) next::resolve);
        fail((ResultCallback<F>) failure -> {
            callback.onResult(failure);
            next.reject(failure);
        });
        progress((ResultCallback<P>) next::notifyProgress);
        return next;
    }

    @Override
    public ChainedPromise then(PromiseFilter done, Subscription fail) {
        // then, thenDone, thenFail and notify all delegate to thenAll, with null for the filters
        // they leave out.
        return thenAll(done, fail, null);
    }

    @Override
    public ChainedPromise thenDone(PromiseFilter done) {
        return thenAll(done, null, null);
    }

    @Override
    public ChainedPromise thenFail(Subscription fail) {
        return thenAll(null, fail, null);
    }

    @Override
    public ChainedPromise notify(Mapper progress) {
        return thenAll(null, null, progress);
    }

    /**
     * The returned deferred settles with this one's values, each passed through its filter first;
     * a missing filter passes the value on unchanged, and a filter that throws rejects it.
     */
    @Override
    @SuppressWarnings("unchecked")
    public ChainedPromise thenAll(final PromiseFilter done, final Subscription fail, final Mapper progress) {
        final Deferred<Object, Object, Object> next = new Deferred<>(executionContext);
        done((ResultCallback<D>) value -> {
            Object mapped;
            try {
                // For example, a done filter mapping 3 to "3" resolves next with "3"; with no done
                // filter, next resolves with 3 itself. Only a RuntimeException from the filter is
                // caught here.
                mapped = done != null ? done.apply(value) : value;
            } catch (RuntimeException e) {
                next.reject(e);
                return;
            }
            next.resolve(mapped);
        });
        // A failure is rejected onward as createSubscription's result when fail is given, and
        // unchanged otherwise; progress works the same way through transform.
        fail((ResultCallback<F>) failure -> next.reject(fail != null ? fail.createSubscription(failure) : failure));
        progress((ResultCallback<P>) value -> next.notifyProgress(progress != null ? progress.transform(value) : value));
        return next;
    }

    /**
     * always gets the resolve value or the reject reason; fail also gets the reject reason.
     */
    @Override
    @SuppressWarnings("unchecked")
    public BasePromise always(final PromiseListener always, final FailureHandler fail) {
        // Unlike the pipe methods, always and progress add listeners to this deferred and return
        // it rather than a new promise.
        done((ResultCallback<D>) value -> always.onSettled(value));
        fail((ResultCallback<F>) failure -> {
            always.onSettled(failure);
            if (fail != null)
                fail.handle(failure);
        });
        return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    public BasePromise progress(final PromiseListener done, final FailureHandler fail, final ProgressListener progress) {
        if (done != null)
            done((ResultCallback<D>) value -> done.onSettled(value));
        if (fail != null)
            fail((ResultCallback<F>) failure -> fail.handle(failure));
        if (progress != null)
            progress((ResultCallback<P>) value -> progress.onProgress(value));
        return this;
    }
}
