package unnamed;

/**
 * Callers check accepts before calling select for the same context.
 */
public abstract class ItemSelector<F> {
    public abstract boolean accepts(SelectionContext context);

    public abstract Continuation2[] select(SelectionContext context);
}
