package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class TweakMenuSource {
    public final Object tweakClient;
    public final ResourceProviderGetter resourceProviderGetter;
    public final Object variant;

    public TweakMenuSource(Object tweakClient, ResourceProviderGetter resourceProviderGetter, int variant) {
        this.tweakClient = tweakClient;
        this.resourceProviderGetter = resourceProviderGetter;
        this.variant = variant;
    }
}
