package unnamed;

import android.content.Context;
import com.elrefen.web.bridge.DismissDTO;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Bridge handler for dismiss. The graph gives it no service that provides this, so it answers the page that the feature is unavailable.
 */
public final class DismissHandler extends BaseWrapper<DismissDTO, Object> {
    public final Context context;
    public final WebViewPresenter controller;
    public final EventMapper eventMapper;
    public final FileHandler intentFileHandler;

    public DismissHandler(MessageSender responder, Context context, WebViewPresenter controller, EventMapper eventMapper, FileHandler intentFileHandler) {
        super(responder);
        this.context = context;
        this.controller = controller;
        this.eventMapper = eventMapper;
        this.intentFileHandler = intentFileHandler;
    }

    @Override
    public Message<?> createResponse(Message<DismissDTO> message) {
        // The dependencies this graph passes cannot serve this message.
        return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "Dismiss is not available on this device");
    }
}
