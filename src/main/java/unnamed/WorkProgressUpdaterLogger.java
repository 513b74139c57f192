/*
 * Has no members; loading the class registers the WorkProgressUpdater log tag once, in its static
 * initializer.
 */
package unnamed;

public final class WorkProgressUpdaterLogger {
    static {
        LogTags.register("WorkProgressUpdater");
    }
}
