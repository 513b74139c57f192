package unnamed;

/**
 * A read-only holder that exposes one current value of type T.
 */
public interface StateBase<T> {
    T getValue();
}
