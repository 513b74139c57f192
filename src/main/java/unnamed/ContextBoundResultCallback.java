package unnamed;

import java.lang.ref.WeakReference;

/**
 * A result callback tied to a context object (usually the screen that asked); only a weak reference to
 * it is kept, so a pending promise does not hold the screen.
 */
public abstract class ContextBoundResultCallback<R> implements ResultCallback<R> {
    public final WeakReference<Object> context;

    public ContextBoundResultCallback(Object context) {
        this.context = new WeakReference<>(context);
    }
}
