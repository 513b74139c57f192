package unnamed;

import com.elrefen.web.bridge.Title;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Shows the title the page sends in the top bar.
 */
public final class ShareTitleHandler extends BaseWrapper<Title, Object> {
    public final WebViewPresenter controller;

    public ShareTitleHandler(MessageSender responder, WebViewPresenter controller) {
        super(responder);
        this.controller = controller;
    }

    @Override
    public Message<?> createResponse(Message<Title> message) {
        Title title = message.getPayload();
        if (title == null) return message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing payload");
        controller.updateTopBar(null, null, null, title.getTitle(), null, null, null, null, null);
        return message.withPayload(null);
    }
}
