package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class ImageCompressor {
    public final Object imageConfig;
    public final DeferredHolder resultRegistry;
    public final Object variant;

    public ImageCompressor(Object imageConfig, DeferredHolder resultRegistry, int variant) {
        this.imageConfig = imageConfig;
        this.resultRegistry = resultRegistry;
        this.variant = variant;
    }
}
