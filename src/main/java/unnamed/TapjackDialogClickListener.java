/*
 * Dialog click handler that, for any button, writes false under a fixed key in the checker's
 * detector preferences and then dismisses the dialog.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.elrefen.messenger.tapjacking.TapjackChecker;

public final class TapjackDialogClickListener implements DialogInterface.OnClickListener {
    public final TapjackChecker checker;

    public TapjackDialogClickListener(TapjackChecker tapjackChecker) {
        this.checker = tapjackChecker;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        SharedPreferences.Editor edit = this.checker.getDetector().preferences.edit();
        edit.putBoolean("tapjacking_storage.show452251221", false);
        // apply writes asynchronously, so the dialog closes without waiting for the disk write.
        edit.apply();
        dialog.dismiss();
    }
}
