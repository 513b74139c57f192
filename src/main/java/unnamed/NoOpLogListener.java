/*
 * A log sink whose write ignores the message, plus a static helper that joins three strings into a
 * new StringBuilder.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.messenger.MessengerApplication;

public final class NoOpLogListener implements Logger.Sink {
    public static StringBuilder concat(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third);
    }

    @Override
    public final void write(String str) {
        int i = MessengerApplication.NO_FLAGS;
    }
}
