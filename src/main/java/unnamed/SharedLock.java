package unnamed;

/**
 * The one lock object a screen's diagnostics checks share; it keeps the state it is built with.
 */
public final class SharedLock {
    public final int state;

    public SharedLock(int state) {
        this.state = state;
    }
}
