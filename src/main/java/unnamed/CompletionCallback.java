/*
 * When a username-updated users data refresh finishes, logs a verbose line with the promise's
 * final state, whichever it is. The resolved value and the rejection reason are not logged.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.ResolveHandler;

/**
 * Logs how a username-updated refresh ended, whichever the outcome.
 */
public final class CompletionCallback implements ResolveHandler {
    public final int kind;

    public CompletionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void handle(Promise.State state, Object value, Object reason) {
        Logger.verbose("NotifyUsernameUpdatedEvent", "Users data refresh finished: " + state);
    }
}
