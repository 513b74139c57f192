package unnamed;

import com.elrefen.web.bridge.Message;

/**
 * Answers the page's fetch with the response the fetch job resolved, whatever its status code.
 */
public final class FetchResultCallback implements ResultCallback<Object> {
    public final int variant;
    public final FetchMessageHandler handler;
    public final Message message;

    public FetchResultCallback(int variant, FetchMessageHandler handler, Message message) {
        this.variant = variant;
        this.handler = handler;
        this.message = message;
    }

    @Override
    public void onResult(Object fetchResponse) {
        handler.deferredFactory.sendMessage(message.withPayload(fetchResponse));
    }
}
