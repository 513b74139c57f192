/*
 * Resolves a pending Deferred with FeedbackFactory.Result.CANCEL when the dialog it is attached to
 * is cancelled, so whoever awaits that Deferred gets a cancel answer instead of waiting forever.
 */
package unnamed;

import android.content.DialogInterface;

import com.elrefen.messenger.global.FeedbackFactory;

public final class CancelFeedbackListener implements DialogInterface.OnCancelListener {
    public final com.elrefen.deferred.Deferred deferred;

    public CancelFeedbackListener(FeedbackFactory factory, com.elrefen.deferred.Deferred deferred) {
        this.deferred = deferred;
    }

    @Override // android.content.DialogInterface.OnCancelListener
    public final void onCancel(DialogInterface dialogInterface) {
        FeedbackFactory.Result response = FeedbackFactory.Result.CANCEL;
        com.elrefen.deferred.Deferred deferred = this.deferred;
        // Resolving only while pending keeps a result that was already delivered, such as a button
        // choice, from being replaced by CANCEL.
        if (deferred.isPending()) {
            deferred.resolve(response);
        }
    }
}
