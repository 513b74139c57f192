/*
 * Logger sink whose write method discards every message it receives.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class NoOpSink implements Logger.Sink {
    @Override
    public final void write(String message) {
    }
}
