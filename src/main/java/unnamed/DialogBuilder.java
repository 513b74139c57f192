package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

/**
 * Builds and shows the screens' dialogs: an alert dialog builder whose items are its buttons.
 */
public final class DialogBuilder extends AlertDialog.Builder {

    public DialogBuilder(Context context) {
        super(context);
    }

    /** Adds a button with the given text; the icon is not shown. */
    public DialogBuilder addItem(int textId, Object icon, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    /** Creates the dialog from the builder and shows it. */
    public static AlertDialog show(AlertDialog.Builder builder) {
        return builder.show();
    }
}
