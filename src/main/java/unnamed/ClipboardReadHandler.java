/*
 * Reads the first item of the primary clip as text and answers with message.withPayload of that
 * text.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import com.elrefen.web.bridge.ErrorType;
import com.elrefen.web.bridge.Message;

/**
 * Answers the page with the text on the clipboard, or null when it holds none.
 */
public final class ClipboardReadHandler extends BaseWrapper<String, Object> {
    public final Context context;

    public ClipboardReadHandler(MessageSender responder, Context context) {
        super(responder);
        this.context = context;
    }

    @Override
    public Message<?> createResponse(Message<String> message) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        // A missing clipboard service or an empty clipboard both leave the payload null.
        ClipData clip = clipboard != null ? clipboard.getPrimaryClip() : null;
        String text = null;
        if (clip != null && clip.getItemCount() > 0) {
            // coerceToText also yields text for items that hold no plain text, such as a URI.
            // Items after the first are ignored.
            CharSequence item = clip.getItemAt(0).coerceToText(context);
            text = item != null ? item.toString() : null;
        }
        return message.withPayload(text);
    }
}
