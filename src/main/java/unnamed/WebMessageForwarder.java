package unnamed;

/**
 * The web message forwarder of the web navigation screen. It keeps what the screen's composition gives it; nothing reads it back yet.
 */
public final class WebMessageForwarder {
    public final WebMessageBus webMessageBus;
    public final MessageSender responder;

    public WebMessageForwarder(WebMessageBus webMessageBus, MessageSender responder) {
        this.webMessageBus = webMessageBus;
        this.responder = responder;
    }
}
