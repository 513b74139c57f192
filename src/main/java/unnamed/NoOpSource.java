package unnamed;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Implementation of {@link Source} whose fetch always fails.
 */
public final class NoOpSource<T> implements Source<T> {

    /**
     * Callers must expect fetch to throw NullPointerException.
     */
    @Override
    public final Unit fetch(ContinuationImpl continuation) {

        // Always throws a NullPointerException.
        throw null;
    }
}
