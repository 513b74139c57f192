package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Logger of the web screens: the bridge, the message sender and the web presenter write their
 * traces through it, each line under the tag its caller gives.
 */
public class AppLogger {

    public void log(String tag, String message) {
        Logger.debug(tag, message);
    }

    public void info(String tag, String message) {
        Logger.info(tag, message);
    }

    public void verbose(String tag, String message) {
        Logger.verbose(tag, message);
    }

    public void debug(String tag, String message) {
        Logger.debug(tag, message);
    }

    public void error(String tag, String message) {
        Logger.error(tag, message);
    }

    /** The line as the web logger writes it, for callers that log it through Logger themselves. */
    public String format(String message) {
        return message;
    }
}
