package unnamed;

/**
 * A URI split into its parts: the whole text, the path separator, scheme, authority (may be null)
 * and path (may be null).
 */
public final class ParsedUri {
    public final String uriString;
    public final String separator;
    public final String scheme;
    public final String authority;
    public final String path;

    public ParsedUri(String uriString, String separator, String scheme, String authority, String path) {
        this.uriString = uriString;
        this.separator = separator;
        this.scheme = scheme;
        this.authority = authority;
        this.path = path;
    }

    @Override
    public String toString() {
        return this.uriString;
    }
}
