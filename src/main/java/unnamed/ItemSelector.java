/*
 * Abstract selector that tests a selection context and returns continuations for it.
 */
package unnamed;
import kotlin.coroutines.Continuation;

public abstract class ItemSelector<F> {
    public abstract boolean accepts(SelectionContext context);

    public abstract Continuation[] select(SelectionContext context);
}
