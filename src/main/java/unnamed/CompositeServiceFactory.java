/*
 * Builds a new CompositeService on each get call from the current values of three providers.
 */
package unnamed;

public final class CompositeServiceFactory
implements Provider5 {
    public final Provider6<PrimaryDependency> primaryProvider;
    public final Provider6<SecondaryDependency> secondaryProvider;
    public final Provider6<TertiaryDependency> tertiaryProvider;

    public CompositeServiceFactory(PrimaryDependencyFactory primaryProvider, Provider6 secondaryProvider, Provider6 tertiaryProvider) {
        this.primaryProvider = primaryProvider;
        this.secondaryProvider = secondaryProvider;
        this.tertiaryProvider = tertiaryProvider;
    }

    @Override
    public final Object get() {
        // Fetched in this fixed order, primary then secondary then tertiary; nothing is cached, so
        // each call asks all three providers again.
        PrimaryDependency primary = this.primaryProvider.get();
        SecondaryDependency secondary = this.secondaryProvider.get();
        TertiaryDependency tertiary = this.tertiaryProvider.get();
        return new CompositeService(primary, secondary, tertiary);
    }
}
