/*
 * Declares the operations a cancellable job element of a CoroutineContext offers: starting,
 * suspending until completion through a continuation, attaching child nodes, cancelling with a
 * cause, and registering completion or cancellation callbacks that return handles. It also exposes
 * the job's children and its active, completed and cancelled states. Only signatures are given
 * here, with no behaviour.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

/**
 * A cancellable asynchronous task that is stored as an element of a coroutine context.
 */
public interface CoroutineJob extends CoroutineContext.Element {

    /**
     * Key for [CoroutineJob] instance in the coroutine context.
     */
    public static final class Key implements CoroutineContext.Key<CoroutineJob> {
        /**
         * Shared key under which a CoroutineJob element is stored in and fetched from a context.
         */
        public static final Key INSTANCE = new Key();
    }

    boolean start();

    Object awaitCompletion(ContinuationImpl cont);

    ChildJobHandle attachChild(LinkedNode node);

    void cancelWith(CancellationException cause);

    boolean isCompleted();

    CompletionHandle invokeOnCompletion(final boolean invokeImmediately,  final boolean isCancelling, final ThrowableForwarder onCancelling);

    CompletionHandle registerOnCancel(final Function1<? super Throwable, Unit> onCancelling);

    ItemSequence<CoroutineJob> getChildren();

    public boolean isActive();

    public boolean isCancelled();

    public CancellationException getCancellationException();
}
