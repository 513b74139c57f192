/*
 * A Kotlin no-argument function that sends one error response each time it runs, using the handler
 * and message fixed at construction; it returns Unit so Kotlin code can use it as a lambda.
 */
package unnamed;

import com.elrefen.web.bridge.Confirm;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Answers a confirm request that came without a payload with a BAD_REQUEST error.
 */
public final class InvalidConfirmPayloadAction implements Function0<Unit> {
    public final ConfirmMessageHandler handler;
    public final Message<? extends Confirm> message;

    public InvalidConfirmPayloadAction(ConfirmMessageHandler handler, Message<? extends Confirm> message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        // The error is made from the incoming message and sent through the handler's result
        // sender.
        handler.resultSender.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing payload"));
        return Unit.INSTANCE;
    }
}
