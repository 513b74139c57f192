package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ImageCompressor {
    public final Object imageConfig;
    public final DeferredHolder resultRegistry;
    public final Object variant;

    /**
     * The web navigation screen builds it from the app context, the web callback executor, the
     * size calculator, the notification and permission checks, device info, system utils and the
     * clock; they are kept, in that order, as its image config.
     */
    public ImageCompressor(Object... parts) {
        this(parts, null, 0);
    }

    public ImageCompressor(Object imageConfig, DeferredHolder resultRegistry, int variant) {
        this.imageConfig = imageConfig;
        this.resultRegistry = resultRegistry;
        this.variant = variant;
    }
}
