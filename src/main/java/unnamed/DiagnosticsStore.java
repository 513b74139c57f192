package unnamed;

/**
 * The connectivity diagnostics' store, handed to the diagnostics rules and checks through a
 * provider; none of them reads it yet.
 */
public final class DiagnosticsStore {
}
