package unnamed;

import com.elrefen.web.bridge.Message;

/**
 * Replies to a fetch-contacts request with the matched contacts as payload.
 */
public final class FetchContactsSuccess implements ResultCallback<Object> {
    public final FetchContactsHandler handler;
    public final Message<?> message;

    public FetchContactsSuccess(FetchContactsHandler handler, Message<?> message) {
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onResult(Object matches) {
        handler.responder.sendMessage(message.withPayload(matches));
    }
}
