package unnamed;

/**
 * The icon of an informative row: the default bullet, or an image in the regular or small size.
 */
public abstract class InformativeRowIcon {

    public static final class Default extends InformativeRowIcon {
        public static final Default INSTANCE = new Default();
    }

    public static final class Regular extends InformativeRowIcon {
        public final ImageSource.Url image;

        public Regular(ImageSource.Url image) {
            this.image = image;
        }
    }

    public static final class Small extends InformativeRowIcon {
        public final ImageSource.Url image;

        public Small(ImageSource.Url image) {
            this.image = image;
        }
    }
}
