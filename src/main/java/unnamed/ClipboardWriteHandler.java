package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.elrefen.web.bridge.Message;

/**
 * Puts the text the page sends on the clipboard and answers the page with the same message.
 */
public final class ClipboardWriteHandler extends BaseWrapper<String, Object> {
    public final Context context;

    public ClipboardWriteHandler(MessageSender responder, Context context) {
        super(responder);
        this.context = context;
    }

    @Override
    public Message<?> createResponse(Message<String> message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            String text = message.getPayload();
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text != null ? text : ""));
        }
        return message;
    }
}
