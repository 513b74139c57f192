package unnamed;

/**
 * Strings of the app's own deep links.
 */
public final class DeepLinkStrings {
    public static final int deep_linking_hostname = R.string.deep_linking_hostname;

    private DeepLinkStrings() {
    }
}
