package unnamed;

/**
 * How a cached response may be reused; Default carries its max age in seconds.
 */
public abstract class ResponseCacheControl {

    public static final class Default extends ResponseCacheControl {
        public final int maxAgeSeconds;

        public Default(int maxAgeSeconds) {
            this.maxAgeSeconds = maxAgeSeconds;
        }
    }
}
