/*
 * Answers the page's confirm request as declined. Invoking it sends the request message back
 * through the handler's result sender, with a FeedbackResponse of false as its payload.
 */
package unnamed;

import com.elrefen.web.bridge.Confirm;
import com.elrefen.web.bridge.FeedbackResponse;
import com.elrefen.web.bridge.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Cancel button of the page's confirm dialog: answers the request with false.
 */
public final class ConfirmCancelAction implements Function0<Unit> {
    public final ConfirmMessageHandler handler;
    /**
     * The reply is built from this request message through withPayload.
     */
    public final Message<? extends Confirm> message;

    public ConfirmCancelAction(ConfirmMessageHandler handler, Message<? extends Confirm> message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        handler.resultSender.sendMessage(message.withPayload(new FeedbackResponse(false)));
        return Unit.INSTANCE;
    }
}
