package unnamed;

/**
 * Probes the runtime once, at class load, for platform and test-framework classes.
 */
public final class EnvironmentDetector {
    public static final Class<?> memoryClass;
    public static final boolean isRobolectric;

    static {
        Class<?> cls;
        try {
            // Any Throwable, not only ClassNotFoundException, counts as absent, so linkage errors
            // never escape class init.
            cls = Class.forName("libcore.io.Memory");
        } catch (Throwable th) {
            cls = null;
        }
        memoryClass = cls;
        Class<?> cls2 = null;
        try {
            cls2 = Class.forName("org.robolectric.Robolectric");
        } catch (Throwable th2) {
        }
        // Robolectric also provides Android classes, so its presence is recorded separately.
        isRobolectric = cls2 != null;
    }

    /**
     * Check if current environment is an Android environment but not Robolectric
     *
     * @return true if current environment is not Robolectric and a valid android environment
     */
    public static boolean isRealAndroid() {
        return memoryClass != null && !isRobolectric;
    }
}
