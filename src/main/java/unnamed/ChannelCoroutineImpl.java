/*
 * Coroutine side of a producer channel: it returns itself as the producer handle and turns how the
 * coroutine ends into a close of the shared channel, normal completion closing it with no cause
 * and cancellation closing it with the failure.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

public final class ChannelCoroutineImpl<E> extends ProducerChannel implements ProducerHandle<E> {
    public ChannelCoroutineImpl(CoroutineContext coroutineContext, ChannelBuffer bufferedChannel) {
        super(coroutineContext, bufferedChannel);
    }

    @Override
    public final ChannelCoroutineImpl getSelf() {
        return this;
    }

    @Override
    public final void onCancelled(Throwable th, boolean z) {
        // closeWithCause returns false when the channel could not be closed with this cause; if z
        // is also false, the failure is passed to CoroutineErrors.handle with this coroutine's
        // context so it is not lost.
        if (!this.channel.closeWithCause(th, false) && !z) {
            CoroutineErrors.handle(th, this.context);
        }
    }

    @Override
    public final void onCompleted(Object obj) {
        this.channel.close(null);
    }
}
