/*
 * Handles the two buttons of a feedback screen. The first button fetches a PDF URL for itemId and
 * opens it. The second navigates to secondaryDestination and then closes the flow. Subclasses
 * supply every collaborator and value as abstract properties. The pending request and any toast
 * being shown are kept, so onCleared can cancel both.
 */
package com.elrefen.loyalty.subscriptionflow.ui.viewmodel.feedback

import android.widget.Toast
import androidx.annotation.StringRes
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.loyalty.subscriptionflow.data.network.GetPdfUrlForItemApiError
import com.elrefen.loyalty.subscriptionflow.usecase.action.ActionFactory
import unnamed.Destination
import unnamed.FeedbackProvider2
import unnamed.GetPdfUrlForItemUseCase
import unnamed.Navigator
import unnamed.SubscriptionFeedbackViewModel
import unnamed.SubscriptionFlowCloser
import unnamed.SubscriptionFlowTracker

abstract class PdfSuccessSubscriptionFeedbackViewModel : SubscriptionFeedbackViewModel(0) {

    abstract val viewContext: ActionFactory

    abstract val pdfUseCase: GetPdfUrlForItemUseCase

    abstract val toastFactory: FeedbackProvider2

    abstract val itemId: String

    @get:StringRes
    abstract val messageResId: Int

    abstract val tracker: SubscriptionFlowTracker

    abstract val secondaryDestination: Destination

    abstract val flowCloser: SubscriptionFlowCloser

    abstract val navigator: Navigator

    /**
     * Only the latest request is held, because each tap on the first button replaces it.
     */
    private var pdfRequest: Promise<String, GetPdfUrlForItemApiError, Unit>? = null

    private var toast: Toast? = null

    final override fun onCleared() {
        pdfRequest?.cancel()
        toast?.cancel()
    }

    final override fun onFirstButtonClicked() {
        tracker.trackPrimaryButtonTapped(firstButtonTitle)
        val context = ExecutionContext.Ui.Main
        // Both callbacks are registered on ExecutionContext.Ui.Main. On success, the returned URL
        // is opened through ActionFactory with viewContext.
        val pdfRequest = pdfUseCase(itemId)
            .onDone(context) { voucherUrl ->
                ActionFactory.openUrl(viewContext, voucherUrl)
                    .execute()
            }
        this@PdfSuccessSubscriptionFeedbackViewModel.pdfRequest = pdfRequest.onFail(context) {
            // A failed request shows messageResId as a long toast, which is kept for later
            // cancellation.
            toast = toastFactory.createToast(messageResId, Toast.LENGTH_LONG).apply { show() }
        }
    }

    final override fun onSecondButtonClicked() {
        tracker.trackSecondaryButtonTapped(secondButtonTitle)
        navigator.navigate(secondaryDestination)
        flowCloser.close()
    }
}
