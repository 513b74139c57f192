package unnamed;

import com.elrefen.web.bridge.DismissDTO;
import com.elrefen.web.bridge.Message;

/**
 * Dismisses the web window the page runs in: with an onCompletionUrl the web view goes on to it,
 * otherwise the window closes. The page gets an empty reply first.
 */
public final class DismissHandler implements MessageHandler<DismissDTO> {
    public final MessageSender responder;
    public final WebViewPresenter controller;

    public DismissHandler(MessageSender responder, WebViewPresenter controller) {
        this.responder = responder;
        this.controller = controller;
    }

    @Override
    public void handle(Message<? extends DismissDTO> message) {
        responder.sendMessage(message.withPayload(null));
        DismissDTO payload = message.getPayload();
        String url = payload != null ? payload.getOnCompletionUrl() : null;
        if (url != null) {
            controller.loadUrl(url, false);
        } else {
            controller.handleWindowClose();
        }
    }
}
