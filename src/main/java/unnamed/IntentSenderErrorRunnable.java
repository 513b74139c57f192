/*
 * Runnable that reports a failed IntentSender launch back to the launcher as an activity result.
 * It wraps the SendIntentException in an Intent with the intent-sender request action.
 */
package unnamed;

import android.content.Intent;
import android.content.IntentSender;

public final class IntentSenderErrorRunnable implements Runnable {

    public final ActivityLauncher launcher;
    public final int requestCode;
    public final IntentSender.SendIntentException exception;

    public IntentSenderErrorRunnable(ActivityLauncher launcher, int requestCode, IntentSender.SendIntentException e) {
        this.launcher = launcher;
        this.requestCode = requestCode;
        this.exception = e;
    }

    @Override
    public final void run() {
        Intent extra = new Intent().setAction("androidx.activity.result.contract.action.INTENT_SENDER_REQUEST").putExtra("androidx.activity.result.contract.extra.SEND_INTENT_EXCEPTION", this.exception);
        // Result code 0 equals Activity.RESULT_CANCELED. The saved request code routes the result
        // to the matching caller.
        this.launcher.dispatchResult(this.requestCode, 0, extra);
    }
}
