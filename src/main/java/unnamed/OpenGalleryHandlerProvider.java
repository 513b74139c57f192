package unnamed;

/**
 * Holds the picker a web screen's gallery handler opens the gallery with.
 */
public final class OpenGalleryHandlerProvider {
    public final Object galleryPicker;

    public OpenGalleryHandlerProvider(Object galleryPicker) {
        this.galleryPicker = galleryPicker;
    }
}
