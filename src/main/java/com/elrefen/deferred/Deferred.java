package com.elrefen.deferred;

import java.util.ArrayList;
import java.util.List;

import unnamed.ResultCallback;

/**
 * A value that settles once, resolved with a result or rejected with a failure. Callbacks added
 * before or after settling run once, in the order they were added, on the execution context.
 */
public class Deferred<D, F, P> {

    private enum State { PENDING, RESOLVED, REJECTED }

    public final ExecutionContext executionContext;
    private final List<ResultCallback<? super D>> doneCallbacks = new ArrayList<>();
    private final List<ResultCallback<? super F>> failCallbacks = new ArrayList<>();
    private final List<ResultCallback<? super P>> progressCallbacks = new ArrayList<>();
    private State state = State.PENDING;
    private D resolveValue;
    private F rejectValue;
    private String name;

    public Deferred() {
        this(ExecutionContext.DIRECT);
    }

    public Deferred(ExecutionContext executionContext) {
        this.executionContext = executionContext;
    }

    public void setName(String name) {
        this.name = name;
    }

    public synchronized boolean isPending() {
        return state == State.PENDING;
    }

    public Deferred<D, F, P> resolve(D value) {
        List<ResultCallback<? super D>> callbacks;
        synchronized (this) {
            if (state != State.PENDING)
                throw new IllegalStateException("Deferred " + (name != null ? name + " " : "") + "is already " + state);
            state = State.RESOLVED;
            resolveValue = value;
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
            if (state != State.PENDING)
                throw new IllegalStateException("Progress on a settled deferred");
            callbacks = new ArrayList<>(progressCallbacks);
        }
        for (ResultCallback<? super P> callback : callbacks)
            dispatch(callback, progress);
        return this;
    }

    public Deferred<D, F, P> done(ResultCallback<? super D> callback) {
        D value;
        synchronized (this) {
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

    public Deferred<D, F, P> fail(ResultCallback<? super F> callback) {
        F failure;
        synchronized (this) {
            if (state == State.PENDING) {
                failCallbacks.add(callback);
                return this;
            }
            if (state != State.REJECTED)
                return this;
            failure = rejectValue;
        }
        dispatch(callback, failure);
        return this;
    }

    public synchronized Deferred<D, F, P> progress(ResultCallback<? super P> callback) {
        if (state == State.PENDING)
            progressCallbacks.add(callback);
        return this;
    }

    private <V> void dispatch(final ResultCallback<? super V> callback, final V value) {
        executionContext.execute(() -> callback.onResult(value));
    }
}
