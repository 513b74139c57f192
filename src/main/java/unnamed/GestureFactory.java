package unnamed;

/**
 * A factory of the main screen's composition: it keeps the providers it is built from, in the order MainComponent passes them.
 */
public final class GestureFactory {
    public final Provider6<MediaLibrary> mediaLibraries;
    public final int variant;

    public GestureFactory(Provider6<MediaLibrary> mediaLibraries, int variant) {
        this.mediaLibraries = mediaLibraries;
        this.variant = variant;
    }
}
