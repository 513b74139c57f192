package unnamed;

/**
 * Information about the device and the system.
 */
public final class SystemUtils {
}
