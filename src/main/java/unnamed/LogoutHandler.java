package unnamed;

import com.elrefen.web.bridge.Empty;
import com.elrefen.web.bridge.LogoutResponseDTO;
import com.elrefen.web.bridge.Message;

/**
 * Logs the user out when the page asks and answers with whether the logout succeeded, once every
 * logout step has run. A failed logout sends no answer.
 */
public final class LogoutHandler implements MessageHandler<Empty> {
    public final MessageSender responder;
    public final LogoutService logoutService;

    public LogoutHandler(MessageSender responder, LogoutService logoutService) {
        this.responder = responder;
        this.logoutService = logoutService;
    }

    @Override
    public void handle(Message<? extends Empty> message) {
        logoutService.logout().done(result ->
                responder.sendMessage(message.withPayload(new LogoutResponseDTO(Boolean.TRUE.equals(result)))));
    }
}
