/*
 * Provider that wraps the CustomPropsStore from SingletonProvider.InstanceHolder.INSTANCE in a new
 * DisposableWrapper on each get call.
 */
package unnamed;

public final class SessionProviderFactory implements Provider5 {

    @Override // unnamed.Provider5
    public final Object get() {
        return new DisposableWrapper(
                (CustomPropsStore) SingletonProvider.InstanceHolder.INSTANCE.get());
    }
}
