/*
 * Provider that builds a new repository-combining object on every get call. It first fetches the
 * holder from the user provider and then the tweak repository from the settings provider, and
 * passes both to the constructor; this class caches nothing between calls.
 */
package unnamed;

public final class DependencyFactory implements Provider5 {
    public final Provider6<MedalliaHolder> userProvider;
    public final Provider6<TweakRepository> settingsProvider;

    public DependencyFactory(Provider6<MedalliaHolder> userProvider, Provider6<TweakRepository> settingsProvider) {
        this.userProvider = userProvider;
        this.settingsProvider = settingsProvider;
    }

    @Override
    public final Object get() {
        MedalliaHolder localUser = userProvider.get();
        TweakRepository settingsClock = settingsProvider.get();
        return new MedalliaTweakRepositories(localUser, settingsClock);
    }
}
