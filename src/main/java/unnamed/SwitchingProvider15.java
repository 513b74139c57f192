/*
 * Provider whose get method picks what to return by index, casting the stored dependency to the
 * type each case expects.
 */
package unnamed;

public final class SwitchingProvider15 implements Provider5 {

    public final int index;

    public final Object dependency;

    @Override
    public Object get() {


        switch (index) {
            case 0:
                // Index 0 returns the holder's target itself after a null check, while the other
                // cases build a new wrapper on each call.
                SplashFinishedState state = (SplashFinishedState) ((LoginContextHolder) this.dependency).target;
                Preconditions2.checkNotNull(state);
                return state;
            case 1:
                RepositoryHolder2 holder = (RepositoryHolder2) ((ProviderSwitch) this.dependency).get();
                return new RepositorySource(holder);
            // Any index other than 0 or 1, negative ones included, lands here.
            default:
                PreferencesStore store = (PreferencesStore) ((SharedPreferencesProvider) this.dependency).get();
                return new PreferencesDataSource(store);
        }
    }

    public SwitchingProvider15(Object obj, int index) {


        this.index = index;

        this.dependency = obj;
    }
}
