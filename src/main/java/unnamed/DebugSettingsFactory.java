package unnamed;

/**
 * The debug settings factory that the web navigation screen's composition passes on.
 */
public final class DebugSettingsFactory {
}
