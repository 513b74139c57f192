/*
 * Dialog cancel listener that settles a Deferred2 with FeedbackFactory.Result.CANCEL when the
 * dialog is cancelled.
 */
package unnamed;

import android.content.DialogInterface;

import com.elrefen.deferred.Deferred2;
import com.elrefen.ui.common.component.feedback.FeedbackFactory;

public final class DeferredCancelListener2 implements DialogInterface.OnCancelListener {
    public final Deferred2 deferred;

    public DeferredCancelListener2(
            com.elrefen.ui.common.component.feedback.FeedbackFactory feedbackFactory2,
            Deferred2 deferred) {
        this.deferred = deferred;
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        FeedbackFactory.Result result = FeedbackFactory.Result.CANCEL;
        // The isPending check means a deferred already resolved elsewhere is left unchanged rather
        // than resolved a second time.
        if (deferred.isPending()) {
            deferred.resolve(result);
        }
    }
}
