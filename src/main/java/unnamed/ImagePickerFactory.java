package unnamed;

/**
 * The image picker factory of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ImagePickerFactory {
    public final ImageCompressorFactory imageCompressorFactory;

    public ImagePickerFactory(ImageCompressorFactory imageCompressorFactory) {
        this.imageCompressorFactory = imageCompressorFactory;
    }
}
