/*
 * Cancels an in-flight upload when a dialog is cancelled, then removes that promise from the
 * holder's job dispatcher.
 */
package unnamed;

import kotlin.Unit;
import android.content.DialogInterface;
import android.net.Uri;

import com.elrefen.deferred.Promise;

public final class PromiseCancelListener implements DialogInterface.OnCancelListener {
    public final ShareFeedbackAction holder;

    public PromiseCancelListener(ShareFeedbackAction shareFeedbackAction) {
        this.holder = shareFeedbackAction;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        ShareFeedbackAction shareFeedbackAction = this.holder;
        Promise<Uri, Throwable, Unit> promise = shareFeedbackAction.uploadPromise;
        // Without an upload promise, cancelling the dialog does nothing.
        if (promise != null) {
            promise.cancel();
            // Removal uses the same promise field that was just cancelled.
            shareFeedbackAction.jobDispatcher.remove(shareFeedbackAction.uploadPromise);
        }
    }
}
