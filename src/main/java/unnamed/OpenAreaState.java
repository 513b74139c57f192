package unnamed;

/**
 * The open area's state as the login screen reads it: whether the open area is switched on and
 * the URL non-clients are sent to. The repository builds it from each received configuration;
 * the login screen tells apart the default state, activation and a plain link.
 */
public class OpenAreaState {
    public final boolean isEnabled;
    public final String nonClientsUrl;

    public OpenAreaState(boolean isEnabled, String nonClientsUrl) {
        this.isEnabled = isEnabled;
        this.nonClientsUrl = nonClientsUrl;
    }

    /** No open area: nothing happens on a click. */
    public static final class Default extends OpenAreaState {
        public static final Default INSTANCE = new Default();

        private Default() {
            super(false, null);
        }
    }

    /** The open area is switched on: a click starts its activation. */
    public static final class Activation extends OpenAreaState {
        public Activation(String nonClientsUrl) {
            super(true, nonClientsUrl);
        }
    }

    /** The open area is off but a non-clients URL is known: a click opens it. */
    public static final class Link extends OpenAreaState {
        public final String url;

        public Link(String url) {
            super(false, url);
            this.url = url;
        }
    }
}
