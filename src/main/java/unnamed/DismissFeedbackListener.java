/*
 * Reports a dialog dismissal by resolving a deferred with FeedbackFactory.Result.DISMISS.
 */
package unnamed;

import android.content.DialogInterface;

import com.elrefen.deferred.Deferred2;
import com.elrefen.messenger.global.FeedbackFactory;

public final class DismissFeedbackListener
implements DialogInterface.OnDismissListener {
    public final Deferred2 deferred;

    public DismissFeedbackListener(FeedbackFactory feedbackFactory, Deferred2 deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        FeedbackFactory.Result result = FeedbackFactory.Result.DISMISS;
        Deferred2 deferred = this.deferred;
        // Only a pending deferred is resolved, so a result it was already given stays in place.
        if (deferred.isPending()) {
            deferred.resolve(result);
        }
    }
}
