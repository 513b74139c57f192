package unnamed;

import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.TriggerPinOrBiometricAuthenticationResponseDTO;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * Answers the web page once the PIN setup screen started for it returns: result code -1 means a
 * PIN was set, anything else that the user did not set one.
 */
public final class PinSetupResultHandler implements Function1<Object, Unit> {
    public final TriggerPinOrBiometricAuthHandler host;
    public final Message message;

    public PinSetupResultHandler(TriggerPinOrBiometricAuthHandler host, Message message) {
        this.host = host;
        this.message = message;
    }

    @Override
    public final Unit invoke(Object obj) {
        GradientStop result = (GradientStop) obj;
        Intrinsics.checkNotNullParameter(result, "it");
        WebMessageSender sender = this.host.responder;
        if (((Number) result.first).intValue() == -1) {
            sender.sendMessage(this.message.withPayload(new TriggerPinOrBiometricAuthenticationResponseDTO(TriggerPinOrBiometricAuthenticationResult.USER_ENABLED_AUTHENTICATION)));
        } else {
            sender.sendMessage(this.message.createErrorResponse(ErrorType.UNAUTHORIZED, "User did not enable any authentication method."));
        }
        return Unit.INSTANCE;
    }
}
