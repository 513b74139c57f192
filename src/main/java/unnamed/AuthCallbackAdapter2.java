/*
 * One Function1 class serving two cases chosen by the kind field. Kind 0 settles a deferred with
 * an error. Any other kind turns an authentication result pair into a reply message sent through
 * the handler's responder. The target and payload fields are cast according to kind, so the
 * constructor arguments must fit the chosen case, or invoke fails with a ClassCastException.
 */
package unnamed;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.TriggerPinOrBiometricAuthenticationResponseDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AuthCallbackAdapter2 implements Function1 {
    public final Object target;
    public final Object payload;
    public final int kind;

    public AuthCallbackAdapter2(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public final Object invoke(Object payload) {
        // Only 0 selects the deferred branch; any other value, such as 1, takes the default
        // authentication branch.
        int i = this.kind;
        Object payload2 = this.payload;
        Object sink = this.target;
        switch (i) {
            case 0:
                com.elrefen.deferred.Deferred2 sink1 = (com.elrefen.deferred.Deferred2) sink;
                RequestModel capturedResponseState = (RequestModel) payload2;
                ErrorPayload result = (ErrorPayload) payload;
                Intrinsics.checkNotNullParameter(result, "error");
                // Only the first outcome settles the deferred; a later error is logged with the
                // captured request, described as a string, and dropped.
                synchronized (sink1) {
                    if (sink1.isPending()) {
                        sink1.reject(result);
                    } else {
                        System.err.println("Promise " + ApiRequestFormatter.toLogString(capturedResponseState) + " is already rejected, skipping, the error was: " + result);
                    }
                }
                // Both branches return Unit because Function1 must return a value; callers get
                // nothing meaningful back.
                return kotlin.Unit.INSTANCE;
            default:
                TriggerPinOrBiometricAuthHandler triggerPinOrBiometricAuthHandler = (TriggerPinOrBiometricAuthHandler) sink;
                Message message = (Message) payload2;
                GradientStop pair = (GradientStop) payload;
                Intrinsics.checkNotNullParameter(pair, "it");
                // Only a first value of exactly -1 sends USER_AUTHENTICATED. For example, the pair
                // (-1, x) replies with the success payload, while (0, x) or any other number
                // replies with an UNAUTHORIZED error built from the same message.
                if (((Number) pair.first).intValue() == -1) {
                    triggerPinOrBiometricAuthHandler.responder.sendMessage(message.withPayload(new TriggerPinOrBiometricAuthenticationResponseDTO(TriggerPinOrBiometricAuthenticationResult.USER_AUTHENTICATED)));
                } else {
                    triggerPinOrBiometricAuthHandler.responder.sendMessage(message.createErrorResponse(ErrorType.UNAUTHORIZED, "User did not authenticate."));
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
