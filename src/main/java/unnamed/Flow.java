package unnamed;

/**
 * A cold stream of values handed to a collector. collect suspends through the given continuation.
 */
public interface Flow<T> {
    Object collect(FlowCollector<? super T> collector, Continuation2<? super Unit> continuation);
}
