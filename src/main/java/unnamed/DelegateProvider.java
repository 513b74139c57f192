package unnamed;

/**
 * A provider made empty and given its target later, so that two bindings of a component that
 * depend on each other can both be built. get() before the target is set throws.
 */
public final class DelegateProvider<T> implements Provider6<T> {
    public Provider6<T> delegate;

    @Override
    public T get() {
        Provider6<T> target = this.delegate;
        if (target == null) {
            throw new IllegalStateException();
        }
        return target.get();
    }

    /** Sets the target of a delegate provider; a delegate can be given its target only once. */
    public static <T> void setDelegate(Provider6<T> delegateProvider, Provider6<T> target) {
        if (target == null) {
            throw new NullPointerException("delegate");
        }
        DelegateProvider<T> provider = (DelegateProvider<T>) delegateProvider;
        if (provider.delegate != null) {
            throw new IllegalStateException();
        }
        provider.delegate = target;
    }

    public static <T> void bind(Provider6<T> delegateProvider, Provider6<T> target) {
        setDelegate(delegateProvider, target);
    }
}
