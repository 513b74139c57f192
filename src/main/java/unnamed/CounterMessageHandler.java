package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sends messages through the sender, numbering them with the shared counter.
 */
public final class CounterMessageHandler {
    public final LongCounter counter;
    public final MessageSender sender;

    public CounterMessageHandler(LongCounter counter, MessageSender sender) {
        Intrinsics.checkNotNullParameter(counter, "counter");
        Intrinsics.checkNotNullParameter(sender, "sender");
        this.counter = counter;
        this.sender = sender;
    }

}
