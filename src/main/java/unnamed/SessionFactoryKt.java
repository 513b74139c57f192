/*
 * Builds a SessionHandle from the source and file system, and uses a bit mask to replace the
 * optional string and options with null.
 */
package unnamed;

public final class SessionFactoryKt {
    public static SessionHandle create(final SessionSource source, final SessionFileSystem fileSystem, String string, SessionOptions.Entry options, int defaultsMask) {
        // Bits 4 and 8 of the mask select the defaults for the optional arguments.
        String resolvedString = string;

        // Other mask bits are ignored; for example, a mask of 12 nulls both arguments, while 4
        // nulls only the string.
        if ((defaultsMask & 4) != 0) {
            resolvedString = null;
        }

        SessionOptions.Entry resolvedOptions = options;

        if ((defaultsMask & 8) != 0) {
            resolvedOptions = null;
        }

        SessionHandle session = new SessionHandle(source, fileSystem, resolvedString, resolvedOptions);

        return session;
    }
}
