/*
 * Decides whether the caller should open the multi-step support chat flow, and reports the answer
 * through a Boolean promise. Connectivity is checked first, synchronously. Then the asynchronous
 * canStartSupportChat status is checked, and then the asynchronous SupportFlowHasSteps query, each
 * chained from the earlier stage's done callback. Every refusal or failure shows an OK-only dialog
 * through showErrorDialog and resolves false; this code never rejects the promise. When the flow
 * has no steps, the conversation is started here directly and false is still returned.
 */
package com.elrefen.messenger.support.chat.domain

import com.callarix.android.mimovistar.es.R
import com.elrefen.deferred.Promise
import com.elrefen.deferred.Promises
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.support.chat.domain.CanStartSupportChatConversation
import com.elrefen.support.chat.domain.StartSupportChatConversation
import com.elrefen.support.chat.domain.SupportChatStatus
import com.elrefen.support.supportflow.domain.SupportFlowHasSteps
import com.elrefen.support.supportflow.domain.SupportFlowType
import com.elrefen.support.supportflow.ui.model.PrefilledSelections

import unnamed.DeferredFactory
import unnamed.ChatStateHolder
import unnamed.DialogListeners
import unnamed.ResourceProvider
import unnamed.Schedulers
import unnamed.OfficeHoursProvider
import unnamed.SupportChatView

/**
 * Encapsulates the logic for starting a chat flow. Checks whether the support chat can be started
 * and tells the [SupportChatView] to show the corresponding UI. Returns the result.
 */
open class ShouldOpenSupportChatFlow(
    private val supportChatView: SupportChatView,
    private val connectionMonitor: ConnectionMonitor,
    private val feedbackProvider: ChatStateHolder,
    private val canStartSupportChat: CanStartSupportChatConversation,
    private val supportChatOptionsProvider: OfficeHoursProvider,
    private val startSupportChatConversation: StartSupportChatConversation,
    private val resourceProvider: ResourceProvider,
    private val deferredFactory: DeferredFactory,
    private val supportFlowHasStepsUseCase: SupportFlowHasSteps
) {

  /**
   * Resolves true only on one path: the chat can start and the flow has steps. A false value
   * covers both failures and the case where the conversation was already started here.
   */
  open fun shouldOpen(
      preFilledSelections: PrefilledSelections
  ): Promise<Boolean, Exception, Void> {
    // Shared by the early return and all the asynchronous callbacks; each path resolves it once.
    val deferred = deferredFactory.create<Boolean, Exception, Void>()
    // Checked before any asynchronous work, so an offline user sees the share-logs UI and dialog
    // at once, and the returned promise is already resolved to false.
    if (!connectionMonitor.isConnected) {
      supportChatView.showShareLogsUI()
      // Every dialog in this class reuses the no-connectivity title; only the message changes from
      // case to case.
      showErrorDialog(
          resourceProvider.getString(R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity_title),
          resourceProvider.getString(R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity))
      deferred.resolve(false)
      return deferred
    }
    // Both callbacks run on the main thread's scheduler, where the UI calls below must run.
    Promises.onFail(Promises.onDone(canStartSupportChat(), Schedulers.defaults.ui.main) {
              // canStart guards the only branch that can resolve true; the step query receives the
              // caller's prefilled selections.
              if (it.canStart) {
                val promise = supportFlowHasStepsUseCase(SupportFlowType.START_SUPPORT_CHAT_FLOW, preFilledSelections)
                Promises.onFail(Promises.onDone(promise, Schedulers.defaults.ui.main) { booleanValue ->
                  supportChatView.hideLoading()
                  // true means the flow has steps to show, so the caller opens it and nothing is
                  // started here.
                  if (booleanValue) {
                    deferred.resolve(true)
                  } else {
                    // With no steps to show, the conversation starts directly, and false tells the
                    // caller not to open the flow.
                    startSupportChatConversation.startSupportChat()
                    deferred.resolve(false)
                  }
                }, Schedulers.defaults.ui.main) {
                  showErrorDialog(
                      resourceProvider.getString(R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity_title),
                      resourceProvider.getString(R.string.support_chat_handover_generic_error))
                  deferred.resolve(false)
                }
              } else if (it == SupportChatStatus.OUT_OF_HOURS) {
                supportChatView.showOutOfHoursUI()
                // The message is the unavailable text, one space, then the office hours text, for
                // example "<unavailable> <hours>".
                showErrorDialog(
                    resourceProvider.getString(R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity_title),
                    resourceProvider
                        .getString(R.string.support_chat_options_not_available)
                        .plus(StringBuilder().append(" ").append(supportChatOptionsProvider.getOfficeHoursText())
                            .toString()))
                deferred.resolve(false)
              } else {
                supportChatView.showUnexpectedErrorUI()
                showErrorDialog(
                    resourceProvider.getString(R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity_title),
                    resourceProvider.getString(R.string.support_chat_not_available_error))
                deferred.resolve(false)
              }
            }, Schedulers.defaults.ui.main) {
          // A failure of canStartSupportChat itself gets the same UI and message as an
          // unrecognised status.
          supportChatView.showUnexpectedErrorUI()
          showErrorDialog(
              resourceProvider.getString(R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity_title),
              resourceProvider.getString(R.string.support_chat_not_available_error))
          deferred.resolve(false)
        }
    return deferred
  }

  /**
   * The OK button only dismisses the dialog, so nothing calls back into this flow.
   */
  fun showErrorDialog(title: String, message: String) {
    feedbackProvider.create(message)
        .title(title)
        .positiveButton(R.string.dialog_generic_option_ok, DialogListeners.dismiss)
        .show()
  }
}
