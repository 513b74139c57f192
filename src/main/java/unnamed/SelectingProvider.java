package unnamed;

/**
 * One provider class serving several bindings, chosen by variant. The web screens build variant 3;
 * the others (see SelectingProviderRoles) are not built on the app's start path.
 */
public final class SelectingProvider implements Provider5 {
    public final int variant;
    public final Provider6 provider;

    public SelectingProvider(Provider6 provider6, int i) {
        this.variant = i;
        this.provider = provider6;
    }

    @Override
    public final Object get() {
        switch (this.variant) {
            case 3:
                TweakRepository tweakRepository = (TweakRepository) this.provider.get();
                return new BuzzRepositoryHolder(tweakRepository);
            // Variants 0, 1 and 2 and the managed-SDK default stand unchanged in
            // SelectingProviderRoles (left out): nothing on the app's start path builds them, and
            // they name classes of another version.
            default:
                throw new IllegalStateException("SelectingProvider variant " + this.variant + " is in SelectingProviderRoles");
        }
    }

    /**
     * The first argument is ignored.
     */
    public SelectingProvider(Object obj, Provider6 provider6, int i) {
        this.variant = i;
        this.provider = provider6;
    }
}
