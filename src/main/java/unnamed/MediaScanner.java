package unnamed;

/**
 * Part of the main screen's composition, built by MainComponent from the dependencies it keeps.
 */
public final class MediaScanner {
    public final MediaLibrary mediaLibrary;

    public MediaScanner(MediaLibrary mediaLibrary) {
        this.mediaLibrary = mediaLibrary;
    }
}
