/*
 * Copies fullName to the system clipboard as plain text, using it as both clip label and content,
 * so fullName must be set before execute runs.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

public final class ClipboardCopier implements ActivityAction {
    public final Context context;
    public String fullName;

    public ClipboardCopier(Context context2) {
        this.context = context2;
    }

    @Override
    public final void execute() {
        ((ClipboardManager) this.context.getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(this.fullName, this.fullName));
    }
}
