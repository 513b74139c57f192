/*
 * Maps each flow event to the view state the screen renders, using text from the view model's
 * resources. Dialog, alert, retry and redirect events produce a titled state whose button text
 * comes from eventText. Success and error events produce feedback screens, and the close event
 * produces Closed. Button actions call back into the view model: the dialog button opens the
 * cancel dialog, while the success and error buttons push new events onto the navigator or restart
 * streams.
 */
package com.elrefen.esim.ui

import android.content.Intent
import com.elrefen.esim.R
import com.elrefen.esim.domain.EsimFlowEvent

internal class EsimFlowViewModelOnStart1(private val viewModel: EsimFlowViewModel) : (EsimFlowEvent) -> EsimFlowViewState {

  /**
   * For the titled states, a non-null msisdn selects esim_flow_title and is passed as its format
   * argument. With a null msisdn, esim_flow_title_no_msisdn is chosen and still receives the null
   * argument.
   */
  override fun invoke(event: EsimFlowEvent): EsimFlowViewState {
    val resources = viewModel.resources
    // Only the dialog event's button has closeOnClick false, so its state stays up while the
    // cancel dialog shows. The retry button runs an empty action. Redirect also carries the
    // event's intent, and the error state keeps the event's errorMessage as its cause. The success
    // button text is formatted with messenger_app_name.
    return when (event) {

      is EsimFlowEvent.EsimFlowDialogEvent ->
        EsimFlowViewState.Alert(
            title = resources.getString(
                if (event.msisdn != null) R.string.esim_flow_title
                else R.string.esim_flow_title_no_msisdn, event.msisdn
            ),
            actionButton = ActionButton(
                text = viewModel.eventText(event),
                closeOnClick = false,
                action = { viewModel.showCancelDialog() }
            )
        )

      is EsimFlowEvent.EsimFlowAlertEvent ->
        EsimFlowViewState.Alert(
            title = resources.getString(
                if (event.msisdn != null) R.string.esim_flow_title
                else R.string.esim_flow_title_no_msisdn, event.msisdn
            ),
            actionButton = ActionButton(
                text = viewModel.eventText(event),
                closeOnClick = true,
                action = { EsimFlowViewState.Closed }
            )
        )

      is EsimFlowEvent.EsimFlowRetryEvent ->
        EsimFlowViewState.Alert(
            title = resources.getString(
                if (event.msisdn != null) R.string.esim_flow_title
                else R.string.esim_flow_title_no_msisdn, event.msisdn
            ),
            actionButton = ActionButton(
                text = viewModel.eventText(event),
                closeOnClick = true,
                action = {}
            )
        )

      is EsimFlowEvent.EsimFlowSuccessEvent ->
        EsimFlowViewState.Success(
            feedback = FeedbackContent(
                kind = ViewKind.SUCCESS,
                title = resources.getString(R.string.esim_flow_success_feedback_title),
                subtitle = resources.getString(R.string.esim_flow_success_feedback_subtitle),
                buttonText = resources.getString(
                    R.string.esim_flow_success_feedback_button,
                    resources.getString(R.string.messenger_app_name)
                ),
                onButtonClick = {
                    viewModel.messages.show(resources.getString(R.string.esim_flow_success_feedback_button))
                    with(viewModel.navigator) {
                        // Close is signalled first, then the after-install URL carried by the
                        // success event is opened.
                        streams.events.onNext(EsimFlowEvent.EsimFlowCloseEvent)
                        urlOpener.open(event.afterInstallEsimUrl)
                    }
                }
            )
        )

      is EsimFlowEvent.EsimFlowRedirectEvent ->
        EsimFlowViewState.Redirect(
            title = resources.getString(
                if (event.msisdn != null) R.string.esim_flow_title
                else R.string.esim_flow_title_no_msisdn, event.msisdn
            ),
            actionButton = ActionButton(
                text = viewModel.eventText(event),
                closeOnClick = true,
                action = { EsimFlowViewState.Closed }
            ),
            intent = event.intent
        )

      is EsimFlowEvent.EsimFlowErrorEvent ->
        EsimFlowViewState.Error(
            feedback = FeedbackContent(
                kind = ViewKind.ERROR,
                title = resources.getString(R.string.esim_flow_error_feedback_title),
                subtitle = resources.getString(R.string.esim_flow_error_feedback_subtitle),
                buttonText = resources.getString(R.string.esim_flow_error_feedback_button),
                onButtonClick = {
                    viewModel.messages.show(resources.getString(R.string.esim_flow_error_feedback_button))
                    // Restart the flow from its first dialog
                    with(viewModel.restartFlow.streams) {
                        // The pushed dialog event comes back through this mapper as the first
                        // titled Alert state.
                        events.onNext(EsimFlowEvent.EsimFlowDialogEvent(msisdn))
                    }
                }
            ),
            cause = event.errorMessage
        )

      // Close carries no data and maps straight to Closed. It is the same event the success button
      // and the back-press URL behaviour emit.
      EsimFlowEvent.EsimFlowCloseEvent ->
        EsimFlowViewState.Closed
    }
  }
}
