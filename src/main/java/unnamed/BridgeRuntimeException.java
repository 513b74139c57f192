/*
 * Unchecked Android runtime exception that carries only a message.
 */
package unnamed;

import android.util.AndroidRuntimeException;

public final class BridgeRuntimeException extends AndroidRuntimeException {
    public BridgeRuntimeException(String msg) {
        super(msg);
    }
}
