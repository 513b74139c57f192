/*
 * BooleanState that also exposes a StateFlow2 of the same type.
 */
package unnamed;

public interface ValueSource4<T> extends BooleanState<T> {
    StateFlow2<T> getTypedSource();
}
