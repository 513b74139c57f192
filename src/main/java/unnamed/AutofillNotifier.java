/*
 * Forwards a view's visibility change for a virtual child id to the Android AutofillManager. Below
 * API 27 (O_MR1), where that call does not exist, it does nothing.
 */
package unnamed;

import android.os.Build;
import android.view.View;
import android.view.autofill.AutofillManager;

public final class AutofillNotifier {
    public final AutofillManager autofillManager;

    public AutofillNotifier(AutofillManager autofillManager) {
        this.autofillManager = autofillManager;
    }

    public final void notifyVisibility(View view, int virtualId, boolean isVisible) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            autofillManager.notifyViewVisibilityChanged(view, virtualId, isVisible);
        }
    }
}
