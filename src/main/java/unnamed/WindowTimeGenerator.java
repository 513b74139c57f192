package unnamed;

import java.security.SecureRandom;
import java.util.Random;

/**
 * The random source the request blocker draws its block windows from.
 */
public final class WindowTimeGenerator {
    public final Source source;

    public WindowTimeGenerator() {
        this.source = new Source(new SecureRandom());
    }

    /** Holds the random number generator. */
    public static final class Source {
        public final Random random;

        public Source(Random random) {
            this.random = random;
        }
    }
}
