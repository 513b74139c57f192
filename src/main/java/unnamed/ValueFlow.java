package unnamed;

/**
 * A flow of state values that a coroutine collects into an Rx emitter.
 */
public interface ValueFlow extends kotlinx.coroutines.flow.Flow<Object> {
}
