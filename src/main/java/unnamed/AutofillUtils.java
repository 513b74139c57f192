/*
 * Marks a Compose view as important for autofill (value 1).
 */
package unnamed;

import androidx.compose.ui.platform.AndroidComposeView;

public final class AutofillUtils {
    public static void setAutofillImportant(AndroidComposeView view) {
        view.setImportantForAutofill(1);
    }
}
