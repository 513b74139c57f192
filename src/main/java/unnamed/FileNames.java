package unnamed;

/**
 * Names a temporary file: the prefix followed by the time in milliseconds, e.g.
 * "download_1700000000000".
 */
public final class FileNames {
    public static String withTimestamp(long timeMillis, String prefix) {
        return prefix + timeMillis;
    }
}
