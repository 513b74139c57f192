package unnamed;

import android.content.DialogInterface;

import com.elrefen.deferred.Deferred2;
import com.elrefen.messenger.global.FeedbackFactory;

/**
 * Dialog button handler that settles the pending feedback request as a negative answer.
 */
public final class FeedbackDialogClickListener implements DialogInterface.OnClickListener {
    public final Deferred2 deferred;

    /**
     * The factory argument is accepted but not kept.
     */
    public FeedbackDialogClickListener(FeedbackFactory feedbackFactory, Deferred2 deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        FeedbackFactory.Result result = FeedbackFactory.Result.NEGATIVE;
        Deferred2 deferred = this.deferred;
        // Only a pending deferred is resolved, so a second click or an already settled request is
        // ignored.
        if (deferred.isPending()) {
            deferred.resolve(result);
        }
    }
}
