package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class OverlayActionFactory {
    public final OverlayManager tweakSource;
    public final OverlayRepository overlayRepository;

    public OverlayActionFactory(OverlayManager tweakSource, OverlayRepository overlayRepository) {
        this.tweakSource = tweakSource;
        this.overlayRepository = overlayRepository;
    }
}
