package unnamed;

/**
 * Whether a screen-name event named a new screen (Changed) or repeated the current one (Same).
 */
public abstract class ScreenChange {
    private ScreenChange() {
    }

    public static final class Same extends ScreenChange {
        public static final Same INSTANCE = new Same();

        private Same() {
        }

        @Override
        public String toString() {
            return "Same";
        }
    }

    public static final class Changed extends ScreenChange {
        public static final Changed INSTANCE = new Changed();

        private Changed() {
        }

        @Override
        public String toString() {
            return "Changed";
        }
    }
}
