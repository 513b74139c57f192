package unnamed;

import androidx.appcompat.app.AlertDialog;

/**
 * Shows the dialogs the screens have built.
 */
public final class DialogBuilder {
    private DialogBuilder() {
    }

    /** Creates the dialog from the builder and shows it. */
    public static AlertDialog show(AlertDialog.Builder builder) {
        return builder.show();
    }
}
