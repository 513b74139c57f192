/*
 * Logs a failure at info level under a fixed tag, formatted by ErrorFormatter; the argument must
 * be a FailureResult.
 */
package unnamed;

import com.elrefen.commons.log.Logger;

public final class SecureSessionErrorHandler implements Callback {
    @Override
    public final void onError(Object obj) {
        Logger.info("SecureSessionLockApiClient", "Error markPinNfeAsSeen: " + ErrorFormatter.format((FailureResult) obj));
    }
}
