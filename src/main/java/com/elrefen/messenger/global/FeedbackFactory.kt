/*
 * Builds an alert dialog through the feedback provider and returns a deferred tied to it. The
 * title, message and cancelable flag go straight into the builder's AlertController params. The
 * two button listeners and the cancel and dismiss listeners each receive this factory and that
 * same deferred.
 */
package com.elrefen.messenger.global

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertController
import com.elrefen.deferred.Deferred
import unnamed.CancelFeedbackListener
import unnamed.ConfirmClickListener
import unnamed.DeferredFactory
import unnamed.DismissFeedbackListener
import unnamed.FeedbackDialogClickListener
import unnamed.FeedbackProvider2
import unnamed.ResourceProvider
import unnamed.TypeUtils

class FeedbackFactory(
        activityContext: Context,
        private val deferredFactory: DeferredFactory,
        private val feedbackProvider: FeedbackProvider2,
        @JvmField val stringProvider: ResourceProvider) {

    /**
     * The constructor throws ClassCastException unless the context passed in is an Activity.
     */
    private val activityContext = activityContext as Activity;

    enum class Result {
        POSITIVE, NEGATIVE, CANCEL, DISMISS
    }

    fun showFeedbackDialog(cancelable: Boolean, title: String?, message: String?, positiveText: String?, negativeText: String?): Deferred<*, *, *> {
        val builder = feedbackProvider.createFeedbackDialog();
        val params: AlertController.AlertParams = builder.params
        // A null message fails this cast and throws, so callers must pass a message, while the
        // title may stay null.
        params.mMessage = message as CharSequence
        // This is created before any listener is built so that all four listeners share the one
        // deferred returned below.
        val deferred = deferredFactory.createDeferred<FeedbackFactory.Result, Any?, Any?>()
        params.mTitle = title

        builder.setPositiveButton(positiveText, ConfirmClickListener(this, deferred));
        builder.setNegativeButton(negativeText, FeedbackDialogClickListener(this, deferred));
        params.mOnCancelListener = CancelFeedbackListener(this, deferred);
        params.mOnDismissListener = DismissFeedbackListener(this, deferred);
        params.mCancelable = cancelable;
        TypeUtils.hideDialogButtons(builder);

        return deferred;
    }
}
