package unnamed;

/**
 * The icon of a selection row, in its small or its regular size.
 */
public abstract class RowAsset {
    public final ImageSource image;

    RowAsset(ImageSource image) {
        this.image = image;
    }

    public static final class Small extends RowAsset {
        public Small(ImageSource image) {
            super(image);
        }
    }

    public static final class Regular extends RowAsset {
        public Regular(ImageSource image) {
            super(image);
        }
    }
}
