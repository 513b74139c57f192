package unnamed;

/**
 * The gallery picker of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class GalleryPicker {
    public final int variant;

    public GalleryPicker(int variant) {
        this.variant = variant;
    }
}
