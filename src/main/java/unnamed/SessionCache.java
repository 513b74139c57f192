package unnamed;

/**
 * The photos configuration of the current session, kept in memory; null when there is none.
 */
public final class SessionCache {
    public SessionState value;
}
