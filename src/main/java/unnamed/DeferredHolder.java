package unnamed;

/**
 * A provider whose own provider is given later, so that bindings that depend on each other in a
 * cycle can be built: it is created empty, handed to the bindings that need it, and receives its
 * delegate once those exist. Asking it before that throws.
 */
public final class DeferredHolder<T> implements Provider5<T> {
    public Provider6<T> delegate;

    /**
     * A holder takes its delegate once; a second one is refused.
     */
    public static <T> void setDelegate(DeferredHolder<T> holder, Provider6<T> delegate) {
        if (delegate == null) {
            throw new NullPointerException("delegate");
        }
        if (holder.delegate != null) {
            throw new IllegalStateException("The delegate of this provider is already set");
        }
        holder.delegate = delegate;
    }

    @Override
    public final T get() {
        Provider6<T> provider = this.delegate;
        if (provider == null) {
            throw new IllegalStateException("The delegate of this provider is not set yet");
        }
        return provider.get();
    }
}
