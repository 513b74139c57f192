/*
 * Replies to a bridge message, once invoked, with whether the user now has authentication enabled.
 * The handler's authAvailability decides between a USER_ENABLED_AUTHENTICATION payload and an
 * UNAUTHORIZED error, and both are sent through the handler's responder.
 */
package unnamed;

import kotlin.Unit;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;
import com.elrefen.web.bridge.TriggerPinOrBiometricAuthenticationResponseDTO;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AuthenticationResponseHandler implements Function1 {
    public final TriggerPinOrBiometricAuthHandler handler;
    public final Message message;

    public AuthenticationResponseHandler(TriggerPinOrBiometricAuthHandler triggerPinOrBiometricAuthHandler, Message message) {
        this.handler = triggerPinOrBiometricAuthHandler;
        this.message = message;
    }

    @Override
    public final Object invoke(Object it) {
        TriggerPinOrBiometricAuthHandler handler = this.handler;
        MessageSender messageSender = handler.responder;
        // The argument must be a non-null GradientStop but is otherwise unused, so the reply
        // depends only on current availability.
        Intrinsics.checkNotNullParameter((GradientStop) it, "it");
        boolean authenticationEnabled = handler.authAvailability.isAuthenticationEnabled();
        Message message = this.message;
        if (authenticationEnabled) {
            ((CreatePendingFeedback) handler.featureFlags.pendingFeedback).showCreatePinFeedback();
            messageSender.sendMessage(message.withPayload(new TriggerPinOrBiometricAuthenticationResponseDTO(AuthenticationStatus.USER_ENABLED_AUTHENTICATION)));
        } else {
            messageSender.sendMessage(message.createErrorResponse(ErrorType.UNAUTHORIZED, "User did not enable any authentication method."));
        }
        return Unit.INSTANCE;
    }
}
