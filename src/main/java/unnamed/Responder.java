package unnamed;

import com.elrefen.web.bridge.Message;

/**
 * Sends a bridge handler's answer (a response or an error message) back to the web page.
 */
public interface Responder {
    void send(Message<?> message);
}
