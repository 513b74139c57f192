package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class TweakOverlaySource {
    public final Object tweakClient;
    public final DeferredHolder resultRegistry;

    public TweakOverlaySource(Object tweakClient, DeferredHolder resultRegistry) {
        this.tweakClient = tweakClient;
        this.resultRegistry = resultRegistry;
    }
}
