/*
 * Provider that builds a new TweakRepository on each get call from the session data,
 * SharedPreferences and LoyaltySettings taken from its three providers.
 */
package unnamed;

import android.content.SharedPreferences;

public final class LoyaltyStoreProvider implements Provider5 {
    public final Provider6<SessionData> sessionProvider;
    public final Provider6<SharedPreferences> preferencesProvider;
    public final SwitchingProvider3 settingsProvider;

    public LoyaltyStoreProvider(SessionDataProvider sessionDataProvider, Provider6 provider6, SwitchingProvider3 switchingProvider3) {
        this.sessionProvider = sessionDataProvider;
        this.preferencesProvider = provider6;
        this.settingsProvider = switchingProvider3;
    }

    @Override
    public final Object get() {
        SessionData session = this.sessionProvider.get();
        SharedPreferences preferences = this.preferencesProvider.get();
        // The settings provider's result is cast, so any other type throws ClassCastException
        // here.
        LoyaltySettings settings = (LoyaltySettings) this.settingsProvider.get();
        return new TweakRepository(session, preferences, settings);
    }
}
