package unnamed;

/**
 * The image cache module that the web navigation screen's composition passes on.
 */
public final class ImageCacheModule {
}
