package unnamed;

/**
 * The third of the session-state stores ScreenDependencies3 bundles; its readers use only the
 * first two (the session repository and the preferences), so it has no members of its own.
 */
public final class ScreenDependency {
}
