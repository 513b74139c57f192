/*
 * Declares channel operations for elements of type E: cancel, receive iteration, a receive select
 * clause, poll, send and select.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public interface ChannelLike<E> {
    void cancel(CancellationException cancellationException);

    ReceiveIterator<E> iterator();

    SelectClauseHolder getOnReceive();

    Object poll();

    Object send(SuspendBlock block);

    Object select(ResumableBlock block);
}
