package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the text set on it to the system clipboard.
 */
public final class CopyToClipboardAction {
    public final Context context;

    /**
     * The text the next execute copies; null copies nothing.
     */
    public String text;

    public CopyToClipboardAction(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    public final void execute() {
        String value = this.text;
        if (value == null) {
            return;
        }
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            clipboard.setPrimaryClip(ClipData.newPlainText(value, value));
        }
    }
}
