package unnamed;

import com.elrefen.commons.log.Logger;

/**
 * Takes the answer to the PIN introduction screen's "seen" mark; nothing waits for it, so it is
 * only logged.
 */
public final class NfeSeenResultHandler implements ResultCallback<Object> {

    @Override
    public final void onResult(Object result) {
        Logger.debug("PinNfeActivity", "PIN introduction marked as seen");
    }
}
