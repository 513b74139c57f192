package unnamed;

/**
 * Flags fixed when the application is built.
 */
public final class BuildFlags {
    public static boolean analyticsUserPropertiesEnabled = false;
}
