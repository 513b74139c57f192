/*
 * Static coroutine builders and checks. async and launch merge the given context with the scope's,
 * then start the block with the new coroutine as both receiver and completion. runBlocking drives
 * a coroutine on the calling thread's event loop until it finishes. withContext runs a block in a
 * changed context and picks an undispatched or dispatched start. A recursive type unwrapper tracks
 * visited constructors in a set the caller supplies. Failures leave through sneakyThrow, unwrapped
 * and unwrapped of checked-exception wrapping.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import java.util.HashSet;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;
import java.util.concurrent.locks.LockSupport;

import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineStart;

public final class CoroutineBuildersKt {
    /**
     * Bit 0 of defaultsMask replaces the given context with EmptyCoroutineContext; for example, a
     * mask of 1 ignores coroutineContext entirely. The start mode is fixed at DEFAULT, and the
     * returned coroutine is the handle for awaiting the result.
     */
    public static DeferredCoroutine asyncDefault(CoroutineScope coroutineScope, CoroutineContext coroutineContext, Function2 block, int defaultsMask) {
        DeferredCoroutine coroutine;
        CoroutineContext coroutineContext2 = (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext;
        CoroutineStart coroutineStart = CoroutineStart.DEFAULT;
        CoroutineContext newCoroutineContext = CoroutineContexts.newCoroutineContext(coroutineScope, coroutineContext2);
        if (coroutineStart.isLazy()) {
            coroutine = new LazyCoroutineDeferred<>(newCoroutineContext, block);
        } else {
            coroutine = new DeferredCoroutine<>(newCoroutineContext, true);
        }
        coroutineStart.invoke(block, coroutine, coroutine);
        return coroutine;
    }

    /**
     * When both are null, only the key message is produced, because the key is tested first. For
     * example, a null key with value "x" gives "null key in entry: null=x".
     */
    public static void checkEntryNotNull(Object obj, Object obj2) {
        if (obj == null) {
            String valueOf = String.valueOf(obj2);
            throw new NullPointerException(new StringBuilder(valueOf.length() + 24).append("null key in entry: null=").append(valueOf).toString());
        }
        if (obj2 == null) {
            String valueOf2 = String.valueOf(obj);
            throw new NullPointerException(new StringBuilder(valueOf2.length() + 26).append("null value in entry: ").append(valueOf2).append("=null").toString());
        }
    }

    /**
     * Zero passes; for example, i = -1 with str "count" throws "count cannot be negative but was:
     * -1".
     */
    public static void checkNotNegative(int i, String str) {
        if (i < 0) {
            throw new IllegalArgumentException(new StringBuilder(str.length() + 40).append(str).append(" cannot be negative but was: ").append(i).toString());
        }
    }

    /**
     * Resolves a type to what it stands for. A non-inline class type is returned as is, an inline
     * class is replaced by its underlying type, and a type parameter by its upper bound, each
     * unwrapped again recursively. The set is shared across the recursion, so a set that already
     * holds the starting constructor yields null at once. Null also comes back when an underlying
     * type is missing or any nested step fails.
     */
    public static final ClassicType unwrapType(ClassicType classicType, HashSet hashSet) {
        TypeSystemContext typeSystemContext = TypeSystemContext.INSTANCE;
        TypeConstructor constructor = typeSystemContext.typeConstructorOf(classicType);
        // A constructor seen before means a cycle; give up on this type
        if (!hashSet.add(constructor)) {
            return null;
        }
        ClassicTypeSystems classicTypeSystems = ClassicTypeSystems.INSTANCE;
        ResolvedType typeParameter = classicTypeSystems.typeParameterOf(constructor);
        if (typeParameter == null) {
            if (!classicTypeSystems.isInlineClass(constructor)) {
                return classicType;
            }
            Intrinsics.checkNotNullParameter(classicType, "$receiver");
            if (!(classicType instanceof ConcreteType)) {
                throw new IllegalArgumentException(ClassNameAppender.appendClassName(ProcessNames.INSTANCE, classicType.getClass(), new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(classicType).append(", ")).toString());
            }
            // An inline class without an underlying type cannot be unwrapped, so null propagates
            // up.
            UnwrappedType underlyingType = Analytics.underlyingType((ConcreteType) classicType);
            if (underlyingType == null) {
                return null;
            }
            ClassicType unwrapType = unwrapType(underlyingType, hashSet);
            if (unwrapType == null) {
                return null;
            }
            // A non-nullable inline type returns the unwrapped type directly. A nullable inline
            // type keeps itself when the unwrapped type is already nullable or is a primitive;
            // otherwise the unwrapped type is made nullable.
            return !ClassicTypeSystems.INSTANCE.isNullable(classicType) ? unwrapType : (ClassicTypeSystems.INSTANCE.isNullable(unwrapType) || ((unwrapType instanceof SimpleClassicType) && ClassicTypeSystems.INSTANCE.isPrimitive((SimpleClassicType) unwrapType))) ? classicType : typeSystemContext.makeNullable(unwrapType);
        }
        if (!(typeParameter instanceof ResolvedType)) {
            throw new IllegalArgumentException(ClassNameAppender.appendClassName(ProcessNames.INSTANCE, typeParameter.getClass(), new StringBuilder("ClassicTypeSystemContext couldn't handle: ").append(typeParameter).append(", ")).toString());
        }
        // The upper bound is unwrapped with the same visited set, so a bound that leads back to an
        // already seen constructor ends in null.
        ConcreteType upperBound = TypeParameterBounds.upperBoundOf((ResolvedType) typeParameter);
        ClassicType unwrapType2 = unwrapType(upperBound, hashSet);
        if (unwrapType2 == null) {
            return null;
        }
        boolean boundIsInlineOrPrimitive = classicTypeSystems.isInlineClass(typeSystemContext.typeConstructorOf(upperBound)) || ((upperBound instanceof SimpleClassicType) && classicTypeSystems.isPrimitive((SimpleClassicType) upperBound));
        // When the unwrapped bound is a primitive, the parameter is nullable, and the bound itself
        // is inline or primitive, the nullable upper bound is returned instead of the unwrapped
        // type. Otherwise the unwrapped type is returned, made nullable only when the parameter is
        // marked nullable and the result is not already nullable.
        return (!(unwrapType2 instanceof SimpleClassicType) || !classicTypeSystems.isPrimitive((SimpleClassicType) unwrapType2) || !classicTypeSystems.isNullable(classicType) || !boundIsInlineOrPrimitive) ? (classicTypeSystems.isNullable(unwrapType2) || !classicTypeSystems.isMarkedNullable(classicType)) ? unwrapType2 : typeSystemContext.makeNullable(unwrapType2) : typeSystemContext.makeNullable(upperBound);
    }

    /**
     * A lazy start builds a LazyLaunchedCoroutine that keeps the block for later; any other start
     * creates an active LaunchedCoroutine, and invoke starts the block immediately according to
     * the start mode.
     */
    public static final LaunchedCoroutine launch(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block) {
        CoroutineContext newCoroutineContext = CoroutineContexts.newCoroutineContext(coroutineScope, coroutineContext);
        LaunchedCoroutine coroutine;
        if (coroutineStart.isLazy()) {
            coroutine = new LazyLaunchedCoroutine(newCoroutineContext, block);
        } else {
            coroutine = new LaunchedCoroutine(newCoroutineContext, true);
        }
        coroutineStart.invoke(block, coroutine, coroutine);
        return coroutine;
    }

    public static LaunchedCoroutine launchDefault(CoroutineScope coroutineScope, CoroutineContext coroutineContext, CoroutineStart coroutineStart, Function2 block, int defaultsMask) {
        // Bit 0 selects EmptyCoroutineContext and bit 1 selects CoroutineStart.DEFAULT; for
        // example, a mask of 3 replaces both arguments.
        return launch(coroutineScope, (defaultsMask & 1) != 0 ? EmptyCoroutineContext.INSTANCE : coroutineContext, (defaultsMask & 2) != 0 ? CoroutineStart.DEFAULT : coroutineStart,
                block);
    }

    public static final Object runBlocking(CoroutineContext coroutineContext, Function2 block) {
        try {
            Thread thread = Thread.currentThread();
            ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
            ContinuationInterceptor interceptor = coroutineContext.get(interceptorKey);
            EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
            BlockingEventLoop eventLoop;
            CoroutineContext newContext;
            // With no interceptor, the thread's current event loop is added to the context so the
            // coroutine's work can run on this thread; otherwise the thread-local loop is used,
            // which may be null.
            if (interceptor == null) {
                eventLoop = ThreadEventLoops.current();
                newContext = CoroutineContexts.foldCopies(emptyContext, coroutineContext.plus(eventLoop), true);
                DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                // The default dispatcher is added only when the built context still lacks an
                // interceptor.
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            } else {
                if (interceptor instanceof BlockingEventLoop) {
                    BlockingEventLoop interceptorLoop = (BlockingEventLoop) interceptor;
                }
                eventLoop = ThreadEventLoops.threadLocal.get();
                newContext = CoroutineContexts.foldCopies(emptyContext, coroutineContext, true);
                DefaultDispatcher defaultDispatcher = CoroutineDispatchers.DEFAULT;
                if (newContext != defaultDispatcher && newContext.get(interceptorKey) == null) {
                    newContext = newContext.plus(defaultDispatcher);
                }
            }
            // The coroutine keeps the calling thread and the loop, which completion uses to wake
            // this thread.
            ThreadBlockingCoroutine coroutine = new ThreadBlockingCoroutine<>(newContext, thread, eventLoop);
            CoroutineStart.DEFAULT.invoke(block, coroutine, coroutine);
            BlockingEventLoop loop = coroutine.eventLoop;
            // The use count is raised before the loop runs and lowered in finally, so it stays
            // balanced even when event processing throws.
            if (loop != null) {
                int step = BlockingEventLoop.useCountStep;
                loop.incrementUseCount(false);
            }
            try {
                // Run queued events on this thread, parking until the coroutine completes
                while (true) {
                    // processNextEvent returns how long to park before the next event is due; with
                    // no loop, the thread parks with no timeout until unparked.
                    long parkNanos = loop != null ? loop.processNextEvent() : Long.MAX_VALUE;
                    if (coroutine.isCompleted()) {
                        break;
                    }
                    LockSupport.parkNanos(coroutine, parkNanos);
                    // Thread.interrupted clears the flag and turns an interrupt into cancellation,
                    // but the loop still waits for the coroutine to actually complete.
                    if (Thread.interrupted()) {
                        coroutine.cancelWith(new InterruptedException());
                    }
                }
            } finally {
                if (loop != null) {
                    int step = BlockingEventLoop.useCountStep;
                    loop.decrementUseCount(false);
                }
            }
            // A FailedResult final state rethrows its cause; any other state is returned as the
            // value.
            Object state = JobStates.unbox(JobStateFields.STATE.get(coroutine));
            FailedResult failure;
            if (state instanceof FailedResult) {
                failure = (FailedResult) state;
            } else {
                failure = null;
            }
            if (failure != null) {
                throw failure.cause;
            }
            return state;
        } catch (Throwable thrown) {
            // Rethrows the original throwable unchanged, checked ones included.
            throw sneakyThrow(thrown);
        }
    }

    public static Object runBlockingDefault(Function2 block) {
        return runBlocking(EmptyCoroutineContext.INSTANCE, block);
    }

    /**
     * Takes one of three paths. An identical context starts a ScopedCoroutine undispatched in the
     * caller's frame. A different interceptor dispatches the block and may return
     * COROUTINE_SUSPENDED. The same interceptor with other elements changed runs the block
     * undispatched, with thread context elements swapped in.
     */
    public static final Object withContext(CoroutineContext coroutineContext, Function2 block, Continuation continuation) {
        try {
            CoroutineContext oldContext = continuation.getContext();
            CoroutineContext newContext;
            // When the fold over the added context yields false, the contexts are merged with
            // plus; otherwise foldCopies combines them.
            if (!(Boolean) coroutineContext.fold(Boolean.FALSE, new CopyableElementCheck())) {
                newContext = oldContext.plus(coroutineContext);
            } else {
                newContext = CoroutineContexts.foldCopies(oldContext, coroutineContext, false);
            }
            // Throws before any work starts if the job in the new context is no longer active.
            JobChecks.ensureActive(newContext);
            Object result;
            if (newContext == oldContext) {
                ScopedCoroutine scoped = new ScopedCoroutine<>(continuation, newContext);
                result = CoroutineStarts.startUndispatched(scoped, true, scoped, block);
            } else {
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                if (!Intrinsics.areEqual(newContext.get(interceptorKey), oldContext.get(interceptorKey))) {
                    ResumableCoroutine dispatched = new DispatchedScopeCoroutine<>(continuation, newContext);
                    try {
                        // If creating, intercepting or dispatching fails, a DispatchException is
                        // unwrapped to its cause, which is reported to the coroutine and rethrown
                        // to the caller.
                        DispatchedContinuations.resumeCancellable(CoroutineStarts.intercepted(CoroutineStarts.createCoroutine(block, dispatched, dispatched)), Unit.INSTANCE);
                    } catch (Throwable e1) {
                        Throwable error = e1;
                        if (error instanceof DispatchException) {
                            error = ((DispatchException) error).cause;
                        }
                        dispatched.resumeWith(ResultFactory.failure(error));
                        throw error;
                    }
                    // 0 = undecided, 1 = suspended, 2 = already resumed
                    AtomicIntegerFieldUpdater decision = DispatchedScopeCoroutine.DECISION;
                    // This races with completion. A compareAndSet from 0 to 1 means the caller
                    // suspends. Finding 2 means the block finished first, so its state is returned
                    // or its failure thrown synchronously. Finding 1 means a second suspension,
                    // which is an error.
                    do {
                        int current = decision.get(dispatched);
                        if (current != 0) {
                            if (current != 2) {
                                throw new IllegalStateException("Already suspended");
                            }
                            result = JobStates.unbox(JobStateFields.STATE.get(dispatched));
                            if (result instanceof FailedResult) {
                                throw ((FailedResult) result).cause;
                            }
                            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                            return result;
                        }
                    } while (!decision.compareAndSet(dispatched, 0, 1));
                    result = CoroutineSingletons.COROUTINE_SUSPENDED;
                } else {
                    UndispatchedScopeCoroutine undispatched = new UndispatchedScopeCoroutine<>(continuation, newContext);
                    CoroutineContext savedContext = undispatched.coroutineContext;
                    // Thread-local elements of the new context are installed for the undispatched
                    // run and restored in finally, even when the block throws.
                    Object oldState = ThreadContexts.update(savedContext, null);
                    try {
                        result = CoroutineStarts.startUndispatched(undispatched, true, undispatched, block);
                    } finally {
                        ThreadContexts.restore(savedContext, oldState);
                    }
                }
            }
            CoroutineSingletons singletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to T is erased, so the original throwable is thrown as is; the RuntimeException
     * return type only lets callers write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
