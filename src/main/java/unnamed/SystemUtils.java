package unnamed;

/**
 * Information about the device and the system.
 */
public final class SystemUtils {

    /** Set when the system asks web pages to see an extra user agent part. */
    public String userAgentSuffix;

    /** The extra part for the web view's user agent; absent when the system set none. */
    public Optional<String> getUserAgentSuffix() {
        return Optional.fromNullable(userAgentSuffix);
    }
}
