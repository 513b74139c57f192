/*
 * Stores a BufferedChannel and three ContentLambda3 callbacks in final fields exactly as passed to
 * the constructor, with no null checks. The raw constructor parameters are assigned to the generic
 * fields without casts.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;

public final class SelectClauseHolder<Q> {
    public final BufferedChannel channelFactory;
    public final ContentLambda3<Object, SelectRegistration<?>, Object, Unit> onSelect;
    public final ContentLambda3<Object, Object, Object, Object> onRegister;
    public final ContentLambda3<SelectRegistration<?>, Object, Object, ContentLambda3<Throwable, Object, CoroutineContext, Unit>> onComplete;

    public SelectClauseHolder(BufferedChannel channelFactory, ContentLambda3 onSelect, ContentLambda3 onRegister, CancellationHandlerFactory onComplete) {
        this.channelFactory = channelFactory;
        this.onSelect = onSelect;
        this.onRegister = onRegister;
        this.onComplete = onComplete;
    }
}
