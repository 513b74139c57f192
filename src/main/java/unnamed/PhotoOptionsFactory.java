package unnamed;

/**
 * Part of a screen's composition: it keeps what it is built from, in the order the screen's
 * injector passes it.
 */
public final class PhotoOptionsFactory {
    public final PhotoCaptureOptionFactory photoCaptureOptionFactory;
    public final GalleryOptionFactory galleryOptionFactory;
    public final PhotoPickOptionFactory photoPickOptionFactory;

    public PhotoOptionsFactory(PhotoCaptureOptionFactory photoCaptureOptionFactory, GalleryOptionFactory galleryOptionFactory, PhotoPickOptionFactory photoPickOptionFactory) {
        this.photoCaptureOptionFactory = photoCaptureOptionFactory;
        this.galleryOptionFactory = galleryOptionFactory;
        this.photoPickOptionFactory = photoPickOptionFactory;
    }
}
