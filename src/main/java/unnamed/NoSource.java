/*
 * SourceInfo placeholder whose string form is always NO_SOURCE; SourceInfo.NO_SOURCE holds the
 * shared instance.
 */
package unnamed;

public final class NoSource implements SourceInfo {
    @Override
    public final String toString() {
        return "NO_SOURCE";
    }
}
