package unnamed;

import com.elrefen.web.bridge.Message;

/**
 * Base of the bridge handlers that answer a page message at once: {@link #handle} builds the
 * answer with {@link #createResponse} and sends it back to the page. The same base also carries a
 * plain value with a kind (preference keys name their key this way) and the target an image
 * request is loaded into.
 *
 * @param <T> payload type of the handled message
 * @param <R> payload type of the answer
 */
public class BaseWrapper<T, R> implements MessageHandler<T> {
    public final MessageSender responder;
    public final Object key;
    public final int kind;
    /** Image request target bound to this wrapper, set on first load. */
    public Object target;

    public BaseWrapper(WebMessageSender responder) {
        this(new MessageSender(responder));
    }

    public BaseWrapper(MessageSender responder) {
        this.responder = responder;
        this.key = null;
        this.kind = 0;
    }

    public BaseWrapper(Object key, int kind) {
        this.responder = null;
        this.key = key;
        this.kind = kind;
    }

    public BaseWrapper(Object key) {
        this(key, 0);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void handle(Message<? extends T> message) {
        responder.sendMessage(createResponse((Message<T>) message));
    }

    /**
     * The answer to one message; a handler class overrides it.
     */
    public Message<?> createResponse(Message<T> message) {
        throw new UnsupportedOperationException(getClass().getName() + " answers no bridge message");
    }
}
