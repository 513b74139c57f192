/*
 * Runnable that picks one of two deferred actions by kind and casts the target and argument to
 * suit. Kind 0 hands a Crashlytics core and a Map to a static Crashlytics helper. Any other kind
 * makes the bridge request handler answer the message with a BAD_REQUEST no-payload error.
 */
package unnamed;

import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

import java.util.Map;

public final class DeferredAction3 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object argument;

    public DeferredAction3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashlyticsCore.h((CrashlyticsCore) this.target, (Map) this.argument);
                return;
            // Any kind other than 0 takes this path, so callers must pass a BridgeRequestHandler
            // and a Message for it.
            default:
                BridgeRequestHandler handler = (BridgeRequestHandler) this.target;
                Message message = (Message) this.argument;
                handler.messageSender.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD));
                return;
        }
    }
}
