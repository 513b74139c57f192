/*
 * Drives the support chat screen from a stream of conversation states. Each ApiResult goes through
 * handleState, which updates the shared MenuModel, rebuilds the chat bar through the presentation
 * model factory, and toggles progress, send and keyboard views on the view. supportChatView and
 * initializationParams are lateinit and must be assigned before any state or error arrives. A
 * NotStarted state may launch a pending start-support-chat flow, whose listener later restores the
 * send controls. Non-loading states end by refreshing the conversation-finished subscription,
 * which lets the user confirm ending the chat from a dialog.
 */
package com.elrefen.messenger.support.chat.ui.presenter

import android.view.View
import com.callarix.android.mimovistar.es.R
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.conversations.conversationscreen.ui.view.ChatActivity
import com.elrefen.messenger.shareinchat.chatbar.inputbar.presenter.InputBarPresenter
import com.elrefen.messenger.shareinchat.chatbar.model.ChatBarData
import com.elrefen.messenger.support.chat.ui.model.SupportConversationPresentationModelFactory
import com.elrefen.support.chat.data.SupportChatError
import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import unnamed.ApiResult
import unnamed.ChatInitParams
import unnamed.ConversationFinishedCallback
import unnamed.ConversationRepository
import unnamed.DataProvider
import unnamed.MenuModel
import unnamed.MessageInputHandler
import unnamed.OpenSupportChatActionCommandListener
import unnamed.OpenSupportChatFlowUseCase
import unnamed.Optional
import unnamed.SessionManager
import unnamed.ChatSettings as SettingsProvider
import io.reactivex.disposables.Disposable as Subscription
import unnamed.Disposables
import unnamed.SupportChatInteractor
import unnamed.SupportChatView
import unnamed.SupportConversationState
import unnamed.TimeProvider

/**
 * timeProvider supplies the clock for queue wait times. presentationModelFactory both builds chat
 * bars and exposes the repository used for finished subscriptions.
 */
class SupportChatPresenter(
        private val timeProvider: TimeProvider,
        private val presentationModelFactory: SupportConversationPresentationModelFactory,
        private val conversationRepository: ConversationRepository,
        private val dataProvider: DataProvider,
        private val settingsProvider: SettingsProvider,
        private val sessionManager: SessionManager,
        private val openSupportChatFlowUseCase: OpenSupportChatFlowUseCase,
        private val messageInputHandler: MessageInputHandler
) {
    /**
     * Every handler casts this to ChatActivity, so it must hold a ChatActivity or each handler
     * throws ClassCastException.
     */
    lateinit var supportChatView: SupportChatView
    /**
     * Holds pendingStart and preFilledSelections, which the NotStarted branch reads and resets.
     */
    lateinit var initializationParams: ChatInitParams

    /**
     * Shared by all handlers. When null, the state-specific model updates are skipped and
     * subscribeToConversationFinished does nothing.
     */
    var conversationModel: MenuModel? = null
    private var subscription: Subscription = Disposables.empty()

    lateinit var interactor: SupportChatInteractor

    @JvmField
    var disposable: Subscription = Disposables.empty()

    fun onChatState(result: ApiResult<SupportChatError, SupportConversationState>) = handleState(this, result)

    /**
     * Any stream error, whatever its type, gets the same snackbar as an ApiResult.Failure.
     */
    fun onChatError(error: Throwable) = showLoadingOptionsError()

    companion object {

        // A Failure shows the loading error, and a Success is handled by its state type. A state
        // matching none of the four checked types changes nothing.
        @JvmStatic
        fun handleState(presenter: SupportChatPresenter, result: ApiResult<SupportChatError, SupportConversationState>) {
            when (result) {
                is ApiResult.Failure -> presenter.showLoadingOptionsError()
                is ApiResult.Success -> {
                    val conversationState = result.value
                    // Loading only hides the keyboard and shows the action bar progress. It leaves
                    // the model untouched and invalidates the options menu so the menu is rebuilt.
                    if (conversationState is SupportConversationState.Loading) {
                        Logger.e("SupportChatPresenter", "Set loading state")
                        (presenter.supportChatView as ChatActivity).hideKeyboardIfShown()
                        (presenter.supportChatView as ChatActivity).findViewById<View>(R.id.action_bar_progress_bar)?.visibility = View.VISIBLE
                        (presenter.supportChatView as ChatActivity).supportInvalidateOptionsMenu()
                    } else if (conversationState is SupportConversationState.NotStarted) {
                        Logger.e("SupportChatPresenter", "Set not started state")
                        // Everything in this branch, including a pending flow start, is skipped
                        // when conversationModel is null.
                        presenter.conversationModel?.apply {
                            this.isStarted = false
                            presenter.presentationModelFactory.populateChatBar(this, conversationState)
                            presenter.messageInputHandler.setText("")
                            ((presenter.supportChatView as ChatActivity).eventsBarController.inputBarPresenter.view.get()
                                    as InputBarPresenter.InputBarView?)?.setMessage("")
                            (presenter.supportChatView as ChatActivity).bindConversation()
                            (presenter.supportChatView as ChatActivity).hideActionBarProgress()
                            if (conversationState.canSend) {
                                (presenter.supportChatView as ChatActivity).showSendButton()
                            } else {
                                (presenter.supportChatView as ChatActivity).stopSendProgress()
                            }
                            // With isStarted just set to false, this leaves the model with an
                            // empty subscription set.
                            presenter.subscribeToConversationFinished(presenter::onSupportConversationFinished)
                            // Locking on the presenter and clearing pendingStart before startFlow
                            // runs means a second NotStarted state cannot launch the flow again
                            // for the same request.
                            synchronized(presenter) {
                                if (presenter.initializationParams.pendingStart) {
                                    presenter.initializationParams.pendingStart = false
                                    presenter.openSupportChatFlowUseCase.startFlow(
                                            presenter.openSupportChatActionCommandListener,
                                            presenter.initializationParams.preFilledSelections as PrefilledSelections
                                    ).execute()
                                    // Resets the selections after handing the current ones to the
                                    // flow, so a later start does not reuse them.
                                    presenter.initializationParams.preFilledSelections = PrefilledSelections()
                                }
                            }
                        }
                    } else if (conversationState is SupportConversationState.WaitingForAgent) {
                        Logger.e("SupportChatPresenter", "Set waiting for agent state")
                        // Cleared outside the apply block, so a pending start is dropped even when
                        // conversationModel is null.
                        presenter.initializationParams.pendingStart = false
                        presenter.conversationModel?.apply {
                            this.isStarted = true
                            presenter.presentationModelFactory.populateChatBar(this, conversationState)
                            (presenter.supportChatView as ChatActivity).bindConversation()
                            val position = conversationState.queuePosition
                            val startTime = conversationState.queueStartTime
                            // Time spent in the queue, in seconds from the state's start time. For
                            // example, a current time of 125000 ms and a start of 5000 ms gives
                            // 120.
                            val elapsedTimeSeconds = (presenter.timeProvider.currentTimeMillis() - startTime) / 1000
                            val eventsBarController = (presenter.supportChatView as ChatActivity).eventsBarController
                            // The bar data is edited in place only while the chat bar is visible.
                            // The two branches differ only in mode, with position 0 taking the
                            // mode that omits the wait time.
                            if (!eventsBarController.isChatBarHidden) {
                                with(eventsBarController.chatBarData) {
                                    this.subtitleRes = Optional(position)
                                    this.queueTime = Optional(elapsedTimeSeconds)
                                    if (position == 0) {
                                        mode = ChatBarData.ActionsBarMode.WAITING_AGENT_WITHOUT_TIME
                                        actionType = ChatBarData.ActionType.HELP_WAITING
                                        inputHintRes = R.string.customer_care_waiting_in_queue_input_hint
                                        notifyChange(28)
                                    } else {
                                        mode = ChatBarData.ActionsBarMode.WAITING_AGENT
                                        actionType = ChatBarData.ActionType.HELP_WAITING
                                        inputHintRes = R.string.customer_care_waiting_in_queue_input_hint
                                        notifyChange(28)
                                    }
                                }
                            }
                            (presenter.supportChatView as ChatActivity).hideActionBarProgress()
                            (presenter.supportChatView as ChatActivity).stopSendProgress()
                            presenter.subscribeToConversationFinished(presenter::onSupportConversationFinished)
                        }
                    } else if (conversationState is SupportConversationState.InProgress) {
                        Logger.e("SupportChatPresenter", "Set in progress state")
                        presenter.initializationParams.pendingStart = false
                        // Only the model and chat bar updates depend on conversationModel here.
                        // The progress cleanup and subscription refresh below run even when it is
                        // null.
                        presenter.conversationModel?.apply {
                            this.isStarted = true
                            // Passes the InProgress object itself, which populateChatBar maps
                            // through its else branch to agent text mode with sending allowed.
                            presenter.presentationModelFactory.populateChatBar(this, SupportConversationState.InProgress)
                            val activity = presenter.supportChatView as ChatActivity
                            activity.showChatBar()
                            activity.hideKeyboardIfShown()
                            val eventsBarController = (presenter.supportChatView as ChatActivity).eventsBarController
                            if (!eventsBarController.isChatBarHidden
                                    && eventsBarController.chatBarData.hasAgentTextInput()) {
                                eventsBarController.chatBarData.switchToAgentText()
                            }
                            (presenter.supportChatView as ChatActivity).bindConversation()
                        }
                        (presenter.supportChatView as ChatActivity).hideActionBarProgress()
                        (presenter.supportChatView as ChatActivity).stopSendProgress()
                        presenter.subscribeToConversationFinished(presenter::onSupportConversationFinished)
                    }
                }
            }
        }
    }

    /**
     * Used for both ApiResult.Failure and stream errors. Hides the action bar progress so the
     * screen leaves its loading look, then shows a snackbar on the events bar layout.
     */
    fun showLoadingOptionsError() {
        with(supportChatView as ChatActivity) {
            hideActionBarProgress()
            chatStateHolder.createSnackbar(eventsBarLayout, R.string.support_chat_loading_options_failed_message)
                    .show()
        }
    }

    /**
     * Asks for confirmation before ending the chat. Only the positive button calls
     * finishConversation on the repository, and cancel just closes the dialog.
     */
    fun onSupportConversationFinished() {
        val onFinishAction: () -> Unit = { conversationRepository.finishConversation() }
        (supportChatView as ChatActivity).chatStateHolder
                .createDialogBuilder(R.string.customer_care_finish_chat_with_agent_dialog_message)
                .setPositiveButton(R.string.customer_care_finish_chat_with_agent_dialog_button_finish) { _, _ ->
                    onFinishAction()
                }
                .setNegativeButton(R.string.dialog_generic_option_cancel) { _, _ -> }
                .show()
    }

    /**
     * Passed to the flow started from a NotStarted state and told when that flow's command
     * finishes.
     */
    private val openSupportChatActionCommandListener: OpenSupportChatActionCommandListener =
            object : OpenSupportChatActionCommandListener {
                override fun onFinish() {
                    (supportChatView as ChatActivity).hideActionBarProgress()
                    val model = conversationModel
                    // The send button comes back only for an existing, not-started model with an
                    // active session. Any other case, including a null model, stops the send
                    // progress instead.
                    if (model != null && !model.isStarted && sessionManager.isSessionActive()) {
                        (supportChatView as ChatActivity).showSendButton()
                    } else {
                        (supportChatView as ChatActivity).stopSendProgress()
                    }
                    // Runs the same subscription refresh as the handled states, so the options
                    // menu is invalidated again once the flow finishes.
                    subscribeToConversationFinished(this@SupportChatPresenter::onSupportConversationFinished)
                }
            }

    /**
     * Assigns a new set on each call, so at most one finished subscription is stored. There is one
     * when the conversation has started and support is enabled in the config, and none otherwise.
     * The options menu is then invalidated so it is rebuilt from the updated model.
     */
    fun subscribeToConversationFinished(onConversationFinished: () -> Unit) {
        conversationModel?.apply {
            this.subscriptions = if (this.isStarted && presentationModelFactory.getSupportChatConfig().supportEnabled) {
                setOf(presentationModelFactory.conversationRepository.subscribeToFinished(
                        ConversationFinishedCallback(onConversationFinished)))
            } else emptySet()
            (supportChatView as ChatActivity).supportInvalidateOptionsMenu()
        }
    }

}
