package unnamed;

/**
 * The image size calculator of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class ImageSizeCalculator {

    public ImageSizeCalculator() {
    }
}
