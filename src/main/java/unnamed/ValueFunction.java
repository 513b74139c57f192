package unnamed;

/**
 * A result filter backed by a function object.
 */
public interface ValueFunction<D, D_OUT> extends PromiseFilter<D, D_OUT> {
}
