package unnamed;

/**
 * Progress a running login reports to its screen.
 */
public enum ProgressMessage {
    FEEDBACK
}
