package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Puts the text the page sends on the clipboard.
 */
public final class ClipboardWriteHandler extends BaseWrapper<String, Object> {
    public final Context context;

    public ClipboardWriteHandler(MessageSender responder, Context context) {
        super(responder);
        this.context = context;
    }

    @Override
    public Message<?> createResponse(Message<String> message) {
        String text = message.getPayload();
        if (text == null) return message.createErrorResponse(ErrorType.BAD_REQUEST, "Missing payload");
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard == null) return message.createErrorResponse(ErrorType.SERVICE_UNAVAILABLE, "No clipboard");
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
        return message.withPayload(null);
    }
}
