package unnamed;

import java.lang.ref.WeakReference;

/**
 * A failure callback tied to a context object (usually the screen that asked); only a weak reference to
 * it is kept, so a pending promise does not hold the screen.
 */
public abstract class ContextBoundFailureCallback<F> implements Callback<F> {
    public final WeakReference<Object> context;

    public ContextBoundFailureCallback(Object context) {
        this.context = new WeakReference<>(context);
    }
}
