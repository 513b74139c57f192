package unnamed;

/**
 * The diagnostics module of a screen's composition: the SIM info and event bus providers are built
 * on it. It holds no state.
 */
public final class DiagnosticsConfig {
}
