/*
 * When run, sends a BAD_REQUEST error response with the NO_PAYLOAD description for one stored
 * message, through the owning ConfirmMessageHandler's resultSender.
 */
package unnamed;

import com.elrefen.web.bridge.ErrorDescription;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

public final class ErrorResponseTask implements Runnable {

    public final ConfirmMessageHandler owner;
    public final Message message;

    public ErrorResponseTask(ConfirmMessageHandler confirmMessageHandler, Message message) {
        this.owner = confirmMessageHandler;
        this.message = message;
    }

    @Override
    public final void run() {
        // The error reply is built from the stored message itself, so it answers that same
        // request.
        owner.resultSender.sendMessage(message.createErrorResponse(ErrorType.BAD_REQUEST, ErrorDescription.NO_PAYLOAD));
    }
}
