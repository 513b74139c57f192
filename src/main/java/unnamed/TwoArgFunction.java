package unnamed;

/**
 * Interface for invoking lambda or closure with two parameters.
 */
public interface TwoArgFunction<T1, T2, R> {
    /**
     * Called with the arguments in declared order.
     */
    R apply(T1 arg1, T2 arg2);
}
