/*
 * Answers the page's confirm request as accepted. Invoking it sends the request message back
 * through the handler's result sender, with a FeedbackResponse of true as its payload.
 */
package unnamed;

import com.elrefen.web.bridge.Confirm;
import com.elrefen.web.bridge.FeedbackResponse;
import com.elrefen.web.bridge.Message;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Accept button of the page's confirm dialog: answers the request with true.
 */
public final class ConfirmAcceptAction implements Function0<Unit> {
    public final ConfirmMessageHandler handler;
    /**
     * The reply is built from this request message through withPayload.
     */
    public final Message<? extends Confirm> message;

    public ConfirmAcceptAction(ConfirmMessageHandler handler, Message<? extends Confirm> message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public Unit invoke() {
        handler.resultSender.sendMessage(message.withPayload(new FeedbackResponse(true)));
        return Unit.INSTANCE;
    }
}
