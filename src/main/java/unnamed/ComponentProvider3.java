/*
 * Builds a ComponentRegistry on demand from six injected providers. Each get() call reads one
 * value from every provider in a fixed order (context, network settings, user session, preference
 * store, crash tracker, media storage) and passes them to the registry constructor. The result
 * therefore reflects whatever those providers return at the moment of the call.
 */
package unnamed;

import android.content.Context;

public final class ComponentProvider3 implements Provider5 {
    public final Provider6<Context> contextProvider;
    public final SwitchingProvider7 networkSettingsProvider;
    public final ApiClient2 userSessionProvider;
    public final ProviderFactory2 preferenceStoreProvider;
    public final Provider6<CrashTracker> accountProvider;
    public final Provider6<MediaFileStorage> settingsProvider;

    public ComponentProvider3(Provider6 contextProvider,
            SwitchingProvider7 networkSettingsProvider, ApiClient2 userSessionProvider,
            ProviderFactory2 preferenceStoreProvider, DelegateProvider accountProvider,
            Provider6 settingsProvider) {
        this.contextProvider = contextProvider;
        this.networkSettingsProvider = networkSettingsProvider;
        this.userSessionProvider = userSessionProvider;
        this.preferenceStoreProvider = preferenceStoreProvider;
        this.accountProvider = accountProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        Context context = contextProvider.get();
        // These casts rely on the raw providers yielding exactly these types; any other value
        // fails here with ClassCastException.
        NetworkSettings networkSettings = (NetworkSettings) networkSettingsProvider.get();
        UserSession userSession = (UserSession) userSessionProvider.get();
        PreferenceStore2 preferenceStore = (PreferenceStore2) preferenceStoreProvider.get();
        // Whatever the field names say, accountProvider supplies the CrashTracker and
        // settingsProvider supplies the MediaFileStorage.
        CrashTracker crashTracker = accountProvider.get();
        MediaFileStorage storage = settingsProvider.get();
        return new ComponentRegistry(context, networkSettings, userSession, preferenceStore, crashTracker, storage);
    }
}
