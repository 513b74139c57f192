package unnamed;

/**
 * Single-method mapping from a T input to an R result.
 */
public interface Transform2<T, R> {
    /**
     * Transforms the input value.
     *
     * @param input the value to be transformed
     */
    R apply(T input);
}
