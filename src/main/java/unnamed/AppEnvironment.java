package unnamed;

/**
 * The environment the app runs in: its context and kind. The one created last is the current one.
 */
public final class AppEnvironment {
    private static volatile AppEnvironment current;

    public final Object context;
    public final int kind;

    public AppEnvironment(Object context, int kind) {
        this.context = context;
        this.kind = kind;
        current = this;
    }

    /** The environment created last, or null before any. */
    public static AppEnvironment current() {
        return current;
    }
}
