package unnamed;

/**
 * One side of an image Size: a number of pixels, or unspecified.
 */
public abstract class Dimension {

    /** A side of px pixels. */
    public static final class Pixels extends Dimension {
        public final int px;

        public Pixels(int px) {
            this.px = px;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof Pixels && ((Pixels) other).px == px;
        }

        @Override
        public int hashCode() {
            return px;
        }

        @Override
        public String toString() {
            return String.valueOf(px);
        }
    }

    /** A side with no size given. */
    public static final class Unspecified extends Dimension {
        public static final Unspecified INSTANCE = new Unspecified();

        private Unspecified() {
        }

        @Override
        public String toString() {
            return "Dimension.Unspecified";
        }
    }
}
