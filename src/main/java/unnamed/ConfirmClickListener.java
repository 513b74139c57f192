/*
 * Dialog click listener that settles a pending deferred with the POSITIVE feedback result,
 * whichever button index is reported.
 */
package unnamed;

import android.content.DialogInterface;

import com.elrefen.deferred.Deferred2;
import com.elrefen.messenger.global.FeedbackFactory;

public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Deferred2 deferred;

    public ConfirmClickListener(FeedbackFactory feedbackFactory, Deferred2 deferred2) {
        this.deferred = deferred2;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        FeedbackFactory.Result result = FeedbackFactory.Result.POSITIVE;
        Deferred2 deferred2 = this.deferred;
        // Resolving only while pending makes repeat clicks do nothing once the deferred has
        // settled.
        if (deferred2.isPending()) {
            deferred2.resolve(result);
        }
    }
}
