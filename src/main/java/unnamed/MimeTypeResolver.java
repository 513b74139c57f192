package unnamed;

/**
 * Resolves the MIME type of the files the web screen captures and picks. The screen's helpers
 * only hold it; none of them asks it anything yet.
 */
public final class MimeTypeResolver {
}
