package unnamed;

/**
 * kind is fixed by the constructor. 0 builds a JsonCache, and any other value builds
 * UserSharedPreferences.
 */
public final class DualProvider2 implements Provider5 {
    // Selects which object get() builds.
    public final int kind;
    public final Provider6 first;
    public final Provider6 second;

    public DualProvider2(Provider6 first, Provider6 second) {
        this.kind = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * module is not kept. second must provide the PreferencesProviders, because get() casts its
     * value back.
     */
    public DualProvider2(ProvidersModule module, Provider6 first, Provider6 second) {
        this.kind = 1;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        switch (this.kind) {
            case 0:
                return new JsonCache((ApplicationContextHolder) this.first.get(), (ResourceProvider) this.second.get());
            default:
                return new UserSharedPreferences((AtomicFlagHolder) this.first.get(), (PreferencesProviders) this.second.get());
        }
    }
}
