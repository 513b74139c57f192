package unnamed;

/**
 * Turns the result of a promise into the result of the promise chained after it.
 */
public interface PromiseFilter<D, D_OUT> {
    D_OUT apply(D result);
}
