/*
 * On click, copies the row's value to the system clipboard as plain text, using the row's label as
 * the clip label, then shows a short "copied" toast.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.Toast;

public final class CopyClickListener implements View.OnClickListener {
    public final InfoRow.Info info;

    public CopyClickListener(InfoRow.Info info) {
        this.info = info;
    }

    @Override
    public final void onClick(View view) {
        InfoRow.Info info = this.info;
        String valueOf = String.valueOf(info.label);
        String value = info.value;
        ((ClipboardManager) info.getContext().getSystemService("clipboard")).setPrimaryClip(ClipData.newPlainText(valueOf, value));
        Toast.makeText(info.getContext(), StringIds.hood_toast_copied, Toast.LENGTH_SHORT).show();
    }
}
