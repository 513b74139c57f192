/*
 * Decides whether to show a location rationale dialog before a permission flow continues, and
 * wires the dialog's two buttons to the settings action and the initial-permissions action.
 */
package unnamed;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.os.Build;
import kotlin.jvm.internal.Intrinsics;

public final class BackgroundLocationPermissionHandler implements Visitor {
    public final FeedbackProvider2 feedbackProvider;
    public final PermissionRequester permissionsManager;

    public BackgroundLocationPermissionHandler(FeedbackProvider2 feedbackProvider, PermissionRequester permissionRequester) {
        Intrinsics.checkNotNullParameter(feedbackProvider, "feedbackProvider");
        Intrinsics.checkNotNullParameter(permissionRequester, "permissionsManager");
        this.feedbackProvider = feedbackProvider;
        this.permissionsManager = permissionRequester;
    }

    @Override
    public void accept(OpenSettingsAction openSettings, ContinueAction proceed, InitialPermissionsAction action) {
        // Below Android 11, or when neither fine nor coarse location is granted, no dialog is
        // built and the flow continues at once; only a foreground location grant on Android 11 or
        // later reaches the dialog.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R || (!this.permissionsManager.hasPermission("android.permission.ACCESS_FINE_LOCATION") && !this.permissionsManager.hasPermission("android.permission.ACCESS_COARSE_LOCATION"))) {
            proceed.invoke();
            return;
        }
        MaterialAlertDialogBuilder dialog = this.feedbackProvider.create(ResStrings.rationale_location_permissions);
        dialog.setNegativeButtonById(ResStrings.rationale_background_location_permissions_dialog_button, new OpenSettingsClickListener(openSettings));
        dialog.setPositiveButtonById(ResStrings.cancel, new DialogClickListener(action));
        // With cancelable off, back presses and outside taps cannot dismiss the dialog, so one of
        // its buttons must be chosen.
        dialog.params.cancelable = false;
        TypeUtils.hideDialogButtons(dialog);
    }
}
