package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class GalleryFactory {
    public final Object remoteImages;
    public final int variant;

    public GalleryFactory(Object remoteImages, int variant) {
        this.remoteImages = remoteImages;
        this.variant = variant;
    }
}
