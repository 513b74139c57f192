/*
 * On every dialog dismissal, it looks up the tracker for the host's current activity and records
 * FAIL_TO_UNLOCK with the flag true.
 */
package unnamed;

import android.app.Activity;
import android.content.DialogInterface;
import kotlin.jvm.internal.Intrinsics;

public final class UnlockDismissListener implements DialogInterface.OnDismissListener {
    public final PinSetupViewModel host;

    public UnlockDismissListener(PinSetupViewModel host) {
        this.host = host;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        ActivityHolder activityHolder = this.host.activityHolder;
        ActivityTracker activityTracker = (ActivityTracker) activityHolder.dependencies.dependency;
        Activity activityContext = activityHolder.activity;
        Intrinsics.checkNotNullParameter(activityContext, "activityContext");
        // This runs however the dialog was closed; a null activity makes the check above throw
        // before anything is tracked.
        activityTracker.forActivity(activityContext).track(LogoutReason.FAIL_TO_UNLOCK, Boolean.TRUE);
    }
}
