package unnamed;

import com.elrefen.topaz.Topaz;
import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.GetTopazValuesResponseDTO;
import com.elrefen.web.bridge.Message;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Answers the page's request for the Topaz values: the session's sync id, waited for on the
 * bridge's thread (Topaz bounds the wait and falls back to an empty id). A failure is an internal
 * error.
 */
public final class TopazValuesHandler implements MessageHandler<Empty> {
    public final MessageSender responder;
    public final Topaz topaz;

    public TopazValuesHandler(MessageSender responder, Topaz topaz) {
        this.responder = responder;
        this.topaz = topaz;
    }

    @Override
    public void handle(Message<? extends Empty> message) {
        String syncId;
        try {
            syncId = (String) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                    (scope, continuation) -> FlowKt.firstOrNull(topaz.getSyncId(), (kotlin.coroutines.Continuation) continuation));
        } catch (Exception e) {
            responder.sendMessage(message.createErrorResponse(ErrorType.INTERNAL_ERROR, "Topaz values could not be read"));
            return;
        }
        responder.sendMessage(message.withPayload(new GetTopazValuesResponseDTO(syncId)));
    }
}
