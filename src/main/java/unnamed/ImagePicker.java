package unnamed;

/**
 * The image picker of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ImagePicker {
    public final ImageCompressor imageCompressor;

    public ImagePicker(ImageCompressor imageCompressor) {
        this.imageCompressor = imageCompressor;
    }
}
