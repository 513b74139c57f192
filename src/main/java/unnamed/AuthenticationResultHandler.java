/*
 * Turns the integer result of a PIN or biometric authentication prompt into a reply to the web
 * bridge message that asked for it. The host handler's responder sends the reply. A code of -1
 * answers the stored message with a payload reporting that the user enabled authentication. Any
 * other code answers with an UNAUTHORIZED error.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.TriggerPinOrBiometricAuthenticationResponseDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationResultHandler implements Function1 {
    public final TriggerPinOrBiometricAuthHandler host;
    public final Message message;

    public AuthenticationResultHandler(TriggerPinOrBiometricAuthHandler triggerPinOrBiometricAuthHandler, Message message) {
        this.host = triggerPinOrBiometricAuthHandler;
        this.message = message;
    }

    @Override
    public final Object invoke(Object obj) {
        WebMessageSender webMessageSender = this.host.responder;
        // The cast comes before the null check, so a null argument reaches checkNotNullParameter
        // and fails there.
        GradientStop gradientStop = (GradientStop) obj;
        Intrinsics.checkNotNullParameter(gradientStop, "it");
        int intValue = ((Number) gradientStop.first).intValue();
        Message message = this.message;
        if (intValue == -1) {
            webMessageSender.sendMessage(message.withPayload(new TriggerPinOrBiometricAuthenticationResponseDTO(TriggerPinOrBiometricAuthenticationResult.USER_ENABLED_AUTHENTICATION)));
        } else {
            webMessageSender.sendMessage(message.createErrorResponse(ErrorType.UNAUTHORIZED, "User did not enable any authentication method."));
        }
        return Unit.INSTANCE;
    }
}
