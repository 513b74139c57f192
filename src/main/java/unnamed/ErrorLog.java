package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * The job queue's log: messages go to the listener set in its configuration, by default to the
 * app's Logger.
 */
public final class ErrorLog {
    public static Listener listener = new DefaultLogger();

    private ErrorLog() {
    }

    /** Logs a message built from a format and its arguments. */
    public static void log(String format, Object... args) {
        listener.log(String.format(format, args));
    }

    public static void error(String message, Throwable t) {
        listener.error(message, t);
    }

    /** Where the job queue's messages go. */
    public interface Listener {
        void log(String message);

        void error(String message, Throwable t);
    }

    /** Hands the job queue's messages to the app's Logger. */
    public static final class DefaultLogger implements Listener {
        @Override
        public void log(String message) {
            Logger.d("JobQueue", message);
        }

        @Override
        public void error(String message, Throwable t) {
            Logger.error("JobQueue", message, t);
        }
    }
}
