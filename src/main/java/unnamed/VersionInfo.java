package unnamed;

/**
 * A version number as major, minor and patch parts.
 */
public final class VersionInfo {
    public final int major;
    public final int minor;
    public final int patch;

    public VersionInfo(int major, int minor, int patch) {
        this.major = major;
        this.minor = minor;
        this.patch = patch;
    }

    /** The Android platform version the app runs on (its SDK level). */
    public static int current() {
        return android.os.Build.VERSION.SDK_INT;
    }
}
