package unnamed;

/**
 * The image settings of the main screen's theme: the image configuration and the cache.
 */
public final class ImageSettings {
    public final Object imageConfig;
    public final Object imageCache;

    public ImageSettings(Object imageConfig, Object imageCache) {
        this.imageConfig = imageConfig;
        this.imageCache = imageCache;
    }
}
