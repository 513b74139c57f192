package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class OverlayActionFactory {
    public final Object tweakSource;
    public final Object overlayRepository;

    public OverlayActionFactory(Object tweakSource, Object overlayRepository) {
        this.tweakSource = tweakSource;
        this.overlayRepository = overlayRepository;
    }
}
