/*
 * A coroutine that is also a channel. Every send, receive, iteration, select and close-handler
 * operation passes straight to a ChannelBuffer delegate, while this object supplies the job
 * lifecycle. Cancelling affects both: the buffer is closed with the cause first, and then the
 * coroutine itself is cancelled with that same cause.
 */
package unnamed;

import kotlin.Unit;
import java.util.concurrent.CancellationException;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class ProducerChannel<E> extends CoroutineBase<Unit> implements ChannelLike<E> {

    public final ChannelBuffer delegate;

    public ProducerChannel(CoroutineContext coroutineContext, ChannelBuffer delegate) {
        super(coroutineContext, true);
        this.delegate = delegate;
    }

    @Override
    public final Object deliver(ResumeHandle resumeHandle, Object obj) {
        return delegate.deliver(resumeHandle, obj);
    }

    @Override
    public final void invokeOnClose(CloseHandler handler) {
        delegate.invokeOnClose(handler);
    }

    @Override
    public final void cancelInternal(CancellationException cause) {
        // The buffer is shut before the job, and both receive the same cause; the true flag is
        // passed through unchanged.
        delegate.closeOrCancel(cause, true);
        cancelCoroutine(cause);
    }

    @Override
    public final Object receive(ReceiveContinuation continuation) {
        return delegate.receive(continuation);
    }

    @Override
    public final void cancel(CancellationException cause) {
        // A job that is already cancelled is left alone, so repeated calls do not close the buffer
        // again.
        if (!isCancelled()) {
            if (cause == null) {
                // A null cause is replaced by a JobCancellationException built from this job's
                // message, with the job itself attached.
                cause = new JobCancellationException(cancellationExceptionMessage(), null, this);
            }
            cancelInternal(cause);
        }
    }

    @Override
    public final ElementIterator<E> iterator() {
        ChannelBuffer channelBuffer = delegate;
        // The iterator is an inner object of the buffer, so iteration reads directly from the
        // delegate.
        return channelBuffer.new BufferIterator();
    }

    @Override
    public final boolean isClosedForSend() {
        return delegate.isClosedForSend();
    }

    @Override
    public final Object receiveCatching(ContinuationFrame frame) {
        // Uses the buffer's static implementation with the caller's frame and returns its result
        // unchanged.
        Object result = ChannelBuffer.receiveCatchingImpl(delegate, frame);
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        return result;
    }

    @Override
    public final SelectClauseHolder getOnSend() {
        return delegate.getOnSend();
    }

    @Override
    public final Object tryReceive() {
        return delegate.tryReceive();
    }

    @Override
    public final Object trySend(E e) {
        return delegate.trySend(e);
    }
}
