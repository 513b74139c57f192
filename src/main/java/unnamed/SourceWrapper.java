package unnamed;

/**
 * Reads one text value from the source it wraps: the user agent of a user-agent source, or the
 * user-agent suffix the system set (empty when it set none).
 */
public final class SourceWrapper {
    public final Object source;

    public SourceWrapper(UserAgentSource source) {
        this.source = source;
    }

    public SourceWrapper(SystemUtils source) {
        this.source = source;
    }

    public String getValue() {
        if (source instanceof UserAgentSource) {
            return ((UserAgentSource) source).getUserAgent();
        }
        String suffix = ((SystemUtils) source).getUserAgentSuffix().value;
        return suffix == null ? "" : suffix;
    }
}
