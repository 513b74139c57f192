package unnamed;

/**
 * The thread utilities handed to SessionSettings; ThreadUtilsFactory makes them. Nothing calls a
 * member of them yet.
 */
public final class ThreadUtils {
}
