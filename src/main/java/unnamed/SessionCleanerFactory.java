/*
 * Builds a new SessionCleaner on every get from three providers: a toolbar insets listener, screen
 * dependencies and a deferred manager. All three are fetched anew on each call.
 */
package unnamed;

import com.elrefen.deferred.DeferredManager;

public final class SessionCleanerFactory implements ObjectFactory {
    public final ListenerSource contextProvider;
    public final DependenciesSource settingsProvider;
    public final ValueProvider<DeferredManager> deferredProvider;

    public SessionCleanerFactory(ListenerSource contextProvider, DependenciesSource settingsProvider, DeferredManagerSource deferredProvider) {
        this.contextProvider = contextProvider;
        this.settingsProvider = settingsProvider;
        this.deferredProvider = deferredProvider;
    }

    @Override
    public final Object get() {
        // The first two results are cast to concrete types, so a mismatch throws
        // ClassCastException.
        return new SessionCleaner((CollapsingToolbarInsetsListener) this.contextProvider.get(), (ScreenDependencies) this.settingsProvider.get(), this.deferredProvider.get());
    }
}
