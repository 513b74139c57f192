/*
 * Builds the callback and chain-step objects that promises attach, with one concrete factory per
 * delivery style. The three base methods wrap Kotlin functions as state, result and error
 * callbacks, and ChainFactory adds mapping, flat-mapping and a cancel handler. The chain factories
 * differ mainly in the marker interface they intersect into their lambdas (QueuedDelivery,
 * ExecutorDelivery, PromiseCallback) and in the listener and pipe classes they return, so a caller
 * selects delivery behaviour by choosing the factory instance. ContextPromiseFactory instead binds
 * every callback it creates to one supplied Android Context.
 */
package com.elrefen.deferred;

import android.content.Context;

import kotlin.jvm.functions.Function1;

import unnamed.Releasable;
import unnamed.ResultCallback;
import unnamed.CancelHandler;
import unnamed.PromiseFilter;
import unnamed.Callback;
import unnamed.ResultPipe;
import unnamed.Subscription;
import unnamed.ExecutorDelivery;
import unnamed.ExecutorStateListener;
import unnamed.FailureHandler;
import unnamed.DirectProgressMapper;
import kotlin.Unit;
import unnamed.PromiseStateListener;
import unnamed.PromiseStateListener2;
import unnamed.PromiseMapper;
import unnamed.PromiseFunctionAdapter;
import unnamed.ExecutorFailurePipe;
import unnamed.QueuedDelivery;
import unnamed.DirectFailurePipe;
import unnamed.QueuedStateListener;
import unnamed.PromiseCallback;
import unnamed.ContentLambda3;
import unnamed.DirectStateListener;
import unnamed.Mapper;
import unnamed.CallbackContinuation2;

public abstract class PromiseFactory {
    /**
     * Returns a state callback rather than a promise: the function receives the state together
     * with both the resolved and the rejected value.
     */
    public abstract <R, F> StateCallback<R, F> createPromise(ContentLambda3<? super Promise.State, ? super R, ? super F, Unit> onResolve);

    public abstract <R> ResultCallback<R> createResultCallback(Function1<? super R, Unit> callback);

    public abstract <F> Callback<F> createErrorCallback(Function1<? super F, Unit> callback);

    /**
     * Adds the transformation steps: the map variants take a function from one value to another,
     * and the flatMap variants take a function that returns a new Promise whose types become the
     * chain's types.
     */
    public static abstract class ChainFactory extends PromiseFactory {
        public abstract <R, RO> PromiseFilter<R, RO> mapResult(Function1<? super R, ? extends RO> mapper);

        public abstract <R, RO, FO, PO> ResultPipe<R, RO, FO, PO> flatMapResult(Function1<? super R, ? extends Promise<RO, FO, PO>> mapper);

        public abstract <F, FO> Subscription<F, FO> mapError(Function1<? super F, ? extends FO> mapper);

        public abstract <F, RO, FO, PO> FailureHandler<F, RO, FO, PO> flatMapError(Function1<? super F, ? extends Promise<RO, FO,
                PO>> mapper);

        public abstract <P, PO> Mapper<P, PO> mapValue(Function1<? super P, ? extends PO> mapper);

        /**
         * Every concrete chain factory shown returns null here, so callers must tolerate the
         * absence of a cancel handler.
         */
        public abstract CancelHandler createCancelHandler();

        /**
         * Its result, error, flatMapResult and mapError lambdas carry no marker interface, unlike
         * those of the other chain factories, while its state listener, mapResult, flatMapError
         * and mapValue use dedicated classes.
         */
        public static final class DirectChainFactory extends ChainFactory {
            /**
             * Chain factories hold no fields, so this single shared instance can serve every
             * caller.
             */
            public static final DirectChainFactory instance = new DirectChainFactory();

            @Override
            public final <R, F> StateCallback<R, F> createPromise(ContentLambda3<? super Promise.State, ? super R, ? super F, Unit> onResolve) {
                return new DirectStateListener(onResolve);
            }

            @Override
            public final CancelHandler createCancelHandler() {
                return null;
            }

            @Override
            public final <R> ResultCallback<R> createResultCallback(Function1<? super R, Unit> callback) {
                // The lambda only forwards the value; the Unit that the function returns is
                // discarded.
                return value -> callback.invoke(value);
            }

            @Override
            public final <F> Callback<F> createErrorCallback(Function1<? super F, Unit> callback) {
                return value -> callback.invoke(value);
            }

            @Override
            public final <R, RO> PromiseFilter<R, RO> mapResult(Function1<? super R, ? extends RO> mapper) {
                // Here mapResult is delegated to a class rather than to a plain lambda.
                return new CallbackContinuation2(mapper);
            }

            @Override
            public final <R, RO, FO, PO> ResultPipe<R, RO, FO, PO> flatMapResult(Function1<? super R, ? extends Promise<RO, FO, PO>> mapper) {
                return value -> mapper.invoke(value);
            }

            @Override
            public final <F, FO> Subscription<F, FO> mapError(Function1<? super F, ? extends FO> mapper) {
                return value -> mapper.invoke(value);
            }

            @Override
            public final <F, RO, FO, PO> FailureHandler<F, RO, FO, PO> flatMapError(Function1<? super F, ? extends Promise<RO, FO, PO>> mapper) {
                // A null mapper yields a null handler rather than an object wrapping null, so
                // callers must null-check the result. By contrast, mapError with a null mapper
                // returns a lambda that fails only when it is invoked. All four chain factories
                // follow this pattern.
                if (mapper != null)
                    return new DirectFailurePipe(mapper);

                return null;
            }

            @Override
            public final <P, PO> Mapper<P, PO> mapValue(Function1<? super P, ? extends PO> mapper) {
                return new DirectProgressMapper(mapper);
            }
        }

        /**
         * The intersection casts make each lambda also implement QueuedDelivery; Java allows this
         * only if QueuedDelivery adds no abstract method, so the lambda still targets the single
         * method of the first interface.
         */
        public static final class QueuedChainFactory extends ChainFactory {
            public static final QueuedChainFactory instance = new QueuedChainFactory();

            @Override
            public final <R, F> StateCallback<R, F> createPromise(ContentLambda3<? super Promise.State, ? super R, ? super F, Unit> onResolve) {
                return new QueuedStateListener(onResolve);
            }

            @Override
            public final CancelHandler createCancelHandler() {
                return null;
            }

            @Override
            public final <R> ResultCallback<R> createResultCallback(Function1<? super R, Unit> callback) {
                // The resulting object is both a ResultCallback and a QueuedDelivery, so an
                // instanceof QueuedDelivery test on it succeeds.
                return (ResultCallback<R> & QueuedDelivery) value -> callback.invoke(value);
            }

            @Override
            public final <F> Callback<F> createErrorCallback(Function1<? super F, Unit> callback) {
                return (Callback<F> & QueuedDelivery) value -> callback.invoke(value);
            }

            @Override
            public final <R, RO> PromiseFilter<R, RO> mapResult(Function1<? super R, ? extends RO> mapper) {
                return (PromiseFilter<R, RO> & QueuedDelivery) value -> mapper.invoke(value);
            }

            @Override
            public final <R, RO, FO, PO> ResultPipe<R, RO, FO, PO> flatMapResult(Function1<? super R, ? extends Promise<RO, FO, PO>> mapper) {
                return (ResultPipe<R, RO, FO, PO> & QueuedDelivery) value -> mapper.invoke(value);
            }

            @Override
            public final <F, FO> Subscription<F, FO> mapError(Function1<? super F, ? extends FO> mapper) {
                return (Subscription<F, FO> & QueuedDelivery) value -> mapper.invoke(value);
            }

            @Override
            public final <F, RO, FO, PO> FailureHandler<F, RO, FO, PO> flatMapError(Function1<? super F, ? extends Promise<RO, FO, PO>> mapper) {
                // The flat-mapped error case uses a PromiseFunctionAdapter instead of a marked
                // lambda, and a null mapper still gives null.
                if (mapper != null)
                    return new PromiseFunctionAdapter(mapper);

                return null;
            }

            @Override
            public final <P, PO> Mapper<P, PO> mapValue(Function1<? super P, ? extends PO> mapper) {
                return (Mapper<P, PO> & QueuedDelivery) value -> mapper.invoke(value);
            }
        }

        /**
         * Has the same shape as the queued factory, but marks its lambdas with ExecutorDelivery
         * and returns ExecutorStateListener and ExecutorFailurePipe for the non-lambda cases.
         */
        public static final class ExecutorChainFactory extends ChainFactory {
            public static final ExecutorChainFactory instance = new ExecutorChainFactory();

            @Override
            public final <R, F> StateCallback<R, F> createPromise(ContentLambda3<? super Promise.State, ? super R, ? super F, Unit> onResolve) {
                return new ExecutorStateListener(onResolve);
            }

            @Override
            public final CancelHandler createCancelHandler() {
                return null;
            }

            @Override
            public final <R> ResultCallback<R> createResultCallback(Function1<? super R, Unit> callback) {
                // The ExecutorDelivery marker is the only thing that tells this callback apart
                // from the queued factory's, since the lambda body is identical.
                return (ResultCallback<R> & ExecutorDelivery) value -> callback.invoke(value);
            }

            @Override
            public final <F> Callback<F> createErrorCallback(Function1<? super F, Unit> callback) {
                return (Callback<F> & ExecutorDelivery) value -> callback.invoke(value);
            }

            @Override
            public final <R, RO> PromiseFilter<R, RO> mapResult(Function1<? super R, ? extends RO> mapper) {
                return (PromiseFilter<R, RO> & ExecutorDelivery) value -> mapper.invoke(value);
            }

            @Override
            public final <R, RO, FO, PO> ResultPipe<R, RO, FO, PO> flatMapResult(Function1<? super R, ? extends Promise<RO, FO, PO>> mapper) {
                return (ResultPipe<R, RO, FO, PO> & ExecutorDelivery) value -> mapper.invoke(value);
            }

            @Override
            public final <F, FO> Subscription<F, FO> mapError(Function1<? super F, ? extends FO> mapper) {
                return (Subscription<F, FO> & ExecutorDelivery) value -> mapper.invoke(value);
            }

            @Override
            public final <F, RO, FO, PO> FailureHandler<F, RO, FO, PO> flatMapError(Function1<? super F, ? extends Promise<RO, FO, PO>> mapper) {
                if (mapper != null)
                    return new ExecutorFailurePipe(mapper);

                return null;
            }

            @Override
            public final <P, PO> Mapper<P, PO> mapValue(Function1<? super P, ? extends PO> mapper) {
                return (Mapper<P, PO> & ExecutorDelivery) value -> mapper.invoke(value);
            }
        }

        /**
         * Has the same shape again, with PromiseCallback as the marker, PromiseStateListener2 for
         * state callbacks and PromiseMapper for flat-mapped errors.
         */
        public static final class ImmediateChainFactory extends ChainFactory {
            public static final ImmediateChainFactory instance = new ImmediateChainFactory();

            @Override
            public final <R, F> StateCallback<R, F> createPromise(ContentLambda3<? super Promise.State, ? super R, ? super F, Unit> onResolve) {
                return new PromiseStateListener2(onResolve);
            }

            @Override
            public final CancelHandler createCancelHandler() {
                return null;
            }

            @Override
            public final <R> ResultCallback<R> createResultCallback(Function1<? super R, Unit> callback) {
                return (ResultCallback<R> & PromiseCallback) value -> callback.invoke(value);
            }

            @Override
            public final <F> Callback<F> createErrorCallback(Function1<? super F, Unit> callback) {
                return (Callback<F> & PromiseCallback) value -> callback.invoke(value);
            }

            @Override
            public final <R, RO> PromiseFilter<R, RO> mapResult(Function1<? super R, ? extends RO> mapper) {
                return (PromiseFilter<R, RO> & PromiseCallback) value -> mapper.invoke(value);
            }

            @Override
            public final <R, RO, FO, PO> ResultPipe<R, RO, FO, PO> flatMapResult(Function1<? super R, ? extends Promise<RO, FO, PO>> mapper) {
                return (ResultPipe<R, RO, FO, PO> & PromiseCallback) value -> mapper.invoke(value);
            }

            @Override
            public final <F, FO> Subscription<F, FO> mapError(Function1<? super F, ? extends FO> mapper) {
                return (Subscription<F, FO> & PromiseCallback) value -> mapper.invoke(value);
            }

            @Override
            public final <F, RO, FO, PO> FailureHandler<F, RO, FO, PO> flatMapError(Function1<? super F, ? extends Promise<RO, FO, PO>> mapper) {
                // PromiseMapper is built only when a mapper is present, and otherwise the result
                // is null, as in the other factories.
                if (mapper != null)
                    return new PromiseMapper(mapper);

                return null;
            }

            @Override
            public final <P, PO> Mapper<P, PO> mapValue(Function1<? super P, ? extends PO> mapper) {
                return (Mapper<P, PO> & PromiseCallback) value -> mapper.invoke(value);
            }
        }
    }

    /**
     * These factories provide only the three callback builders without chain operations, either
     * unbound (DefaultPromiseFactory) or bound to a Context (ContextPromiseFactory).
     */
    public static abstract class ContextPromiseFactoryBase extends PromiseFactory {

        public static final class DefaultPromiseFactory extends ContextPromiseFactoryBase {
            /**
             * This factory has no fields, so one shared instance serves every caller.
             */
            public static final DefaultPromiseFactory instance = new DefaultPromiseFactory();

            @Override
            public final <R, F> StateCallback<R, F> createPromise(ContentLambda3<? super Promise.State, ? super R, ? super F, Unit> onResolve) {
                // This factory's state callbacks use PromiseStateListener, distinct from all four
                // chain factories' listener classes.
                return new PromiseStateListener(onResolve);
            }

            @Override
            public final <R> ResultCallback<R> createResultCallback(Function1<? super R, Unit> callback) {
                // The lambda is intersected with Releasable, which likewise can add no abstract
                // method for this cast to compile.
                return (ResultCallback<R> & Releasable) value -> callback.invoke(value);
            }

            @Override
            public final <F> Callback<F> createErrorCallback(Function1<? super F, Unit> callback) {
                return (Callback<F> & Releasable) value -> callback.invoke(value);
            }
        }

        /**
         * The cast to V in the constructor is erased at runtime, so it never fails there, and
         * value is only ever passed on as Object inside this class.
         */
        public static final class ContextPromiseFactory<V> extends ContextPromiseFactoryBase {
            /**
             * The one Context handed to every callback this factory creates; all of them share
             * this same object.
             */
            public final V value;

            public ContextPromiseFactory(Context with) {
                this.value = (V) with;
            }

            @Override
            public final <R, F> StateCallback<R, F> createPromise(ContentLambda3<? super Promise.State, ? super R, ? super F, Unit> onResolve) {
                // Each call builds a new callback around this.value, so every state, result and
                // error callback from one factory is bound to the same context.
                return new ContextStateCallback<R, F>(onResolve, this.value);
            }

            @Override
            public final <R> ResultCallback<R> createResultCallback(Function1<? super R, Unit> callback) {
                return new ContextValueCallback<>(callback, this.value);
            }

            @Override
            public final <F> Callback<F> createErrorCallback(Function1<? super F, Unit> callback) {
                return new ContextErrorCallback<>(callback, this.value);
            }
        }
    }
}
