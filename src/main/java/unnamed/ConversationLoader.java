/*
 * Provider that builds a new InitialPermissionsManager on every get call, resolving its six
 * dependencies from the injected providers at that moment rather than at construction.
 */
package unnamed;

import com.elrefen.messenger.permissions.InitialPermissionsManager;

public final class ConversationLoader implements Provider5 {
    public final Provider4<KeyValueStorage> settingsProvider;
    public final Provider4<PermissionRequester> permissionStoreProvider;
    public final Provider4<AppSession> appSessionProvider;
    public final DispatcherProvider dispatcherProvider;
    public final ClockProvider clockProvider;
    public final Provider4<PermissionsStorage> storageProvider;

    /**
     * Stores the providers without calling them, so nothing is resolved until get runs.
     */
    public ConversationLoader(Provider4 settingsProvider, Provider4 permissionStoreProvider, Provider4 appSessionProvider, DispatcherProvider dispatcherProvider, ClockProvider clockProvider, Provider4 storageProvider) {
        this.settingsProvider = settingsProvider;
        this.permissionStoreProvider = permissionStoreProvider;
        this.appSessionProvider = appSessionProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.clockProvider = clockProvider;
        this.storageProvider = storageProvider;
    }

    @Override // unnamed.Provider5
    public final Object get() {
        // Each dependency is fetched from its provider on every call, so whether instances are
        // shared is decided by those providers, not here.
        KeyValueStorage settings = this.settingsProvider.get();
        PermissionRequester permissionStore = this.permissionStoreProvider.get();
        AppSession appSession = this.appSessionProvider.get();
        // The dispatcher and clock providers return untyped objects that are cast here to
        // ChangeListener2 and Visitor; a provider returning another type fails with
        // ClassCastException.
        ChangeListener2 changeListener2 = (ChangeListener2) this.dispatcherProvider.get();
        Visitor visitor = (Visitor) this.clockProvider.get();
        PermissionsStorage storage = this.storageProvider.get();
        return new InitialPermissionsManager(settings, permissionStore, appSession, changeListener2, visitor, storage);
    }
}
