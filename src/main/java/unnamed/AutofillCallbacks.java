/*
 * Casts an untyped object to an AutofillManager.AutofillCallback, throwing ClassCastException for
 * any other type.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillCallbacks {
    public static AutofillManager.AutofillCallback asAutofillCallback(Object obj) {
        return (AutofillManager.AutofillCallback) obj;
    }
}
