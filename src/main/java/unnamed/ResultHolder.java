package unnamed;

/**
 * A result kept for a callback, handed to it when the work it waited for ends.
 */
public final class ResultHolder {
}
