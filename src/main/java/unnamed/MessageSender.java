package unnamed;

import com.elrefen.web.bridge.Message;

/**
 * Sends the answers of the bridge handlers back to the web page through the page's
 * {@link WebMessageSender}.
 */
public class MessageSender implements Responder {
    public final WebMessageSender webMessageSender;

    public MessageSender(WebMessageSender webMessageSender) {
        this.webMessageSender = webMessageSender;
    }

    public void sendMessage(Message<?> message) {
        webMessageSender.sendMessage(message);
    }

    @Override
    public void send(Message<?> message) {
        sendMessage(message);
    }
}
