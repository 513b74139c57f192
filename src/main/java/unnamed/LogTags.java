package unnamed;

/**
 * The shared logger of the work scheduler and the tags its classes log under.
 */
public final class LogTags {
    /** Log tags longer than this are cut, as Android allows no longer ones. */
    private static final int MAX_TAG_LENGTH = 23;
    private static final String TAG_PREFIX = "WM-";
    private static final LogTags INSTANCE = new LogTags();

    private LogTags() {
    }

    public static LogTags get() {
        return INSTANCE;
    }

    public static LogTags getInstance() {
        return INSTANCE;
    }

    /** The tag a class logs under: the prefix, then as much of the name as fits. */
    public static String tagWithPrefix(String tag) {
        StringBuilder sb = new StringBuilder(MAX_TAG_LENGTH);
        sb.append(TAG_PREFIX);
        int room = MAX_TAG_LENGTH - TAG_PREFIX.length();
        sb.append(tag.length() >= room ? tag.substring(0, room) : tag);
        return sb.toString();
    }

    public static String register(String tag) {
        return tagWithPrefix(tag);
    }
}
