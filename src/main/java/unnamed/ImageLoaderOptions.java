package unnamed;

/**
 * Options an image loader configuration is created with; the configuration does not keep them.
 */
public interface ImageLoaderOptions {
}
