/*
 * Hands out a new object on each get, with the id chosen at construction picking which type to
 * build around the value from the wrapped provider.
 */
package unnamed;

public final class SwitchingProvider12 implements Provider5 {
    public final Provider6 provider;
    public final int id;

    public SwitchingProvider12(Provider6 provider, int id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        switch (this.id) {
            case 0:
                return new ActivityStateHolder((AuthDataHolder) this.provider.get());
            case 1:
                return new UserPropertiesStore((AnalyticsTracker3) this.provider.get());
            // Any id other than 0 or 1 builds a ConfigHolder.
            default:
                return new ConfigHolder((ConfigStore) this.provider.get());
        }
    }
}
