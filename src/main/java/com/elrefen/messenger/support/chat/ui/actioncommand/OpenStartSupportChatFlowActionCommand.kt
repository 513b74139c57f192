/*
 * Asks whether the support chat flow should open for the given prefilled selections and, if it
 * should, launches the support flow activity. The finish listener is then notified once the check
 * settles, whether it resolved or failed.
 */
package com.elrefen.messenger.support.chat.ui.actioncommand

import android.content.Context
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.always
import com.elrefen.deferred.then
import com.elrefen.messenger.support.chat.domain.ShouldOpenSupportChatFlow
import com.elrefen.messenger.ui.component.view.actions.ActionCommand
import com.elrefen.support.supportflow.domain.SupportFlowType
import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import com.elrefen.support.supportflow.ui.view.SupportFlowActivity
import unnamed.OpenSupportChatActionCommandListener

class OpenStartSupportChatFlowActionCommand(
    private val context: Context,
    private val finishListener: OpenSupportChatActionCommandListener,
    private val shouldOpenSupportChatFlow: ShouldOpenSupportChatFlow,
    private val prefilledSelections: PrefilledSelections
) : ActionCommand {

    override fun execute() {
        // Both callbacks run on the main UI execution context, so startActivity and onFinish
        // happen there rather than on whatever thread resolves the promise.
        shouldOpenSupportChatFlow.shouldOpen(prefilledSelections)
            .then(ExecutionContext.Ui.Main) { shouldOpen: Boolean ->
                if (shouldOpen) {
                    // When shouldOpen is false, no activity is launched, but the always block
                    // still calls onFinish.
                    context.startActivity(
                        SupportFlowActivity.createIntent(
                            context,
                            prefilledSelections,
                            SupportFlowType.START_SUPPORT_CHAT_FLOW
                        )
                    )
                }
            }.always(ExecutionContext.Ui.Main) { _: Promise.State, _: Boolean?, _: Exception? ->
                finishListener.onFinish()
            }
    }
}
