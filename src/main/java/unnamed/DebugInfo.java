package unnamed;

/**
 * Debug details a web screen state may carry; the state does not keep them.
 */
public final class DebugInfo {
}
