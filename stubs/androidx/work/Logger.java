// Stand-in for WorkManager's androidx.work.Logger (not served): the shared logger instance that
// the project's worker factory fetches when a worker class can't be loaded or built.
package androidx.work;

public class Logger {
    private static final Logger INSTANCE = new Logger();

    /** The shared logger. */
    public static Logger get() {
        return INSTANCE;
    }
}
