package unnamed;

/**
 * A holder of a current value that can also be replaced.
 */
public interface BooleanState<T> extends StateBase<T> {
    void setValue(T value);
}
