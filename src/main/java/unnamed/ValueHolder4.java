package unnamed;

/**
 * Holds the image-loading configuration the explore detail view model builds its sections with.
 */
public final class ValueHolder4 {
    public final ImageLoaderConfig source;

    public ValueHolder4(ImageLoaderConfig source) {
        this.source = source;
    }
}
