/*
 * Callback interface that adds a suspending entry point taking a result and a continuation.
 */
package unnamed;

public interface SuspendableCallback<T> extends ModelCallback<T> {
    Object suspendInvoke(Object result, SuspendContinuation continuation);
}
