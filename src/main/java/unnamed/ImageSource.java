package unnamed;

/**
 * Where an image is loaded from.
 */
public abstract class ImageSource {

    public static final class Url extends ImageSource {
        public final String url;

        public Url(String url) {
            this.url = url;
        }
    }
}
