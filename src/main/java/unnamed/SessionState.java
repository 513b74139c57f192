package unnamed;

/**
 * The photos configuration of a session: the token of the public photos, when there is one, and
 * the largest photo size allowed.
 */
public final class SessionState {
    public Optional<String> token = Optional.empty();
    public IntPair window;

    public SessionState() {
    }

    /** A state with every field at its default; the argument chooses nothing. */
    public SessionState(int defaults) {
    }
}
