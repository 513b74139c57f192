/*
 * Sets the given TextInputLayout's autofill importance to mode 1, which is
 * View.IMPORTANT_FOR_AUTOFILL_YES.
 */
package unnamed;

import com.google.android.material.textfield.TextInputLayout;

public final class TextInputLayoutHelper {
    public static void enableAutofill(TextInputLayout textInputLayout) {
        textInputLayout.setImportantForAutofill(1);
    }
}
