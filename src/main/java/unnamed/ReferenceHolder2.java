/*
 * Holds a source stream, an observer and a mutable reference. The reference starts as a disposable
 * wrapping the empty runnable, so it is not null from construction on.
 */
package unnamed;

import io.reactivex.internal.functions.Functions;

import java.util.concurrent.atomic.AtomicReference;

public final class ReferenceHolder2 {
    public final SourceStream source;
    public final ObserverCallback observer;
    public AtomicReference reference;

    public ReferenceHolder2(SourceStream source, ObserverCallback observer) {
        this.source = source;
        this.observer = observer;
        // Starts with a RunnableDisposable around Functions.EMPTY_RUNNABLE rather than null.
        this.reference = new RunnableDisposable(Functions.EMPTY_RUNNABLE);
    }
}
