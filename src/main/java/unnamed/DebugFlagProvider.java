package unnamed;

/**
 * Whether the web views run with their debug aids on.
 */
public interface DebugFlagProvider {
}
