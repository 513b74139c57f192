/*
 * On click, builds a message from the held lo4.a item's a and d fields joined by a newline. It
 * passes the message to the item's h callback when set, or otherwise to w19.b.b after setting tag
 * g on each w19.a entry, then shows a short toast.
 */
package unnamed;

import android.view.View;
import android.widget.Toast;

public final class CopyClickListener2 implements View.OnClickListener {
    public final lo4.a details;

    public CopyClickListener2(lo4.a details) {
        this.details = details;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        lo4.a item = this.details;
        String message = item.a + "\n" + item.d;
        lo4$b$a callback = item.h;
        // The toast appears on both paths, after the message is handed off.
        if (callback != null) {
            ((ou3) callback.val$a).a().b(message);
        } else {
            String tag = item.g;
            for (w19.b tree : w19.a) {
                tree.a.set(tag);
            }
            w19.b.b(message);
        }
        Toast.makeText(item.getContext(), StringIds.hood_toast_logged, Toast.LENGTH_SHORT).show();
    }
}
