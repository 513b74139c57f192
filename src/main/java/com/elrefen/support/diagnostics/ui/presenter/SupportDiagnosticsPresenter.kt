/*
 * Runs a step-by-step support diagnostics workflow on a SupportFlowView. It starts the workflow,
 * turns each DiagnosticsStep from the domain layer into a step view model and sends each user
 * answer back. Each promise result returns as the next step to display. User responses enter
 * through onStepResponse, are turned into a DiagnosticsAnswer and go through handleStepValueResult
 * and sendAnswer; every result then returns through handlePromiseResult into setStep. The shared
 * currentStepContent decides the loading UI, back and cancel behaviour, and whether wait steps are
 * polled. start or restoreState must run first, since they attach the view and set the lateinit
 * title; async callbacks skip UI work once onDestroy has cleared the view.
 */
package com.elrefen.support.diagnostics.ui.presenter

import android.os.Bundle
import com.elrefen.commons.analytics.Screen
import com.elrefen.commons.log.Logger
import com.elrefen.deferred.ExecutionContext
import com.elrefen.deferred.Promise
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.elrefen.support.chat.domain.StartSupportChatConversation
import com.elrefen.support.chat.domain.StartSupportChatResult
import com.elrefen.support.diagnostics.data.FailureReasonData
import com.elrefen.support.diagnostics.data.SupportDiagnosticsError
import com.elrefen.support.diagnostics.domain.GetCurrentWorkflowStep
import com.elrefen.support.diagnostics.domain.ScalationType
import com.elrefen.support.diagnostics.domain.SendAnswer
import com.elrefen.support.diagnostics.domain.StartDiagnosticsWorkflow
import com.elrefen.support.diagnostics.utils.createDiagnosingTracking
import com.elrefen.support.diagnostics.utils.resolveScreen
import com.elrefen.support.diagnostics.utils.setAnswerTracking
import com.elrefen.support.supportflow.ui.model.DiagnosticWorkflowSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.DropdownSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.EmailSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.FinalDiagnosticSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.FinalStepType
import com.elrefen.support.supportflow.ui.model.HeaderState
import com.elrefen.support.supportflow.ui.model.IdVerificationSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.InfoSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.LoadingSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.MultiInputSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.MultiOptionsSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.PhoneNumberSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.SimpleOptionsSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.StartingSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.model.SupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.UnknownSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.WaitSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.ui.StepFlowType
import unnamed.AnalyticsEvent
import unnamed.CallLauncher
import unnamed.DiagnosticsStep
import unnamed.DropdownSelectorStep
import unnamed.EventTracker
import unnamed.FeedbackProvider2
import unnamed.FinalStep
import unnamed.FlowCloser
import unnamed.InfoStep
import unnamed.InputAnswer
import unnamed.SupportFlowInputViewModel
import unnamed.DiagnosticsStep.LoadingStep
import unnamed.MobileDataPurchaser
import unnamed.MultiInputStep
import unnamed.MultipleSelectorStep
import unnamed.PromptStep
import unnamed.R
import unnamed.ResourceProvider
import unnamed.AnalyticsTracker3
import unnamed.SingleSelectorStep
import unnamed.StartingStep
import unnamed.StepProvider
import unnamed.canExitDirectly
import unnamed.DiagnosticsAnswer
import unnamed.SupportFlowHelper
import unnamed.SupportFlowPresenter
import unnamed.SupportFlowStepResponse
import unnamed.SupportFlowStartParams
import unnamed.TicketDetailNavigator
import unnamed.TicketNavigator
import unnamed.WaitStep
import com.lordalin.platform.commons.compat.getSerializableCompat
import unnamed.getTracking
import unnamed.toSupportFlowOptionViewModel

/**
 * navigatorAction and contactHours share the SupportFlowHelper type but serve different calls
 * here: onFlowClosed for the first and getContactHoursText for the second. Likewise, screenTracker
 * only records screen views, while analyticsTracker only records the chat-open event.
 */
class SupportDiagnosticsPresenter(
    private val resourceProvider: ResourceProvider,
    private val startDiagnosticsWorkflow: StartDiagnosticsWorkflow,
    private val navigatorAction: SupportFlowHelper,
    private val getCurrentWorkflowStep: GetCurrentWorkflowStep,
    private val sendAnswer: SendAnswer,
    private val stepProvider: StepProvider,
    private val flowCloser: FlowCloser,
    private val ticketNavigator: TicketNavigator,
    private val feedbackProvider: FeedbackProvider2,
    private val screenTracker: AnalyticsTracker3,
    private val supportChatRepository: StartSupportChatConversation,
    private val contactHours: SupportFlowHelper,
    private val analyticsTracker: AnalyticsTracker3,
    private val eventTracker: EventTracker,
    private val callLauncher: CallLauncher,
    private val mobileDataPurchaser: MobileDataPurchaser,
    private val ticketDetailsNavigator: TicketDetailNavigator
) : SupportFlowPresenter {

    /**
     * Set only from the start params or the restored bundle. It is passed unchanged to every
     * view.setStep call, so it is never advanced between steps in this class.
     */
    private var progressPercentage: Int = 0
    /**
     * The last step view model produced by setStep, or the restored one. It is null until then. It
     * selects the loading behaviour, the back and cancel handling, the dropdown-versus-selector
     * answer type, and the wait-step polling.
     */
    private var currentStepContent: SupportFlowStepViewModel? = null
    /**
     * Being lateinit, getTitle throws UninitializedPropertyAccessException if called before start
     * or restoreState has assigned it.
     */
    private lateinit var workflowTitle: String

    /**
     * Cleared in onDestroy; callbacks that arrive afterwards see null and skip their UI work.
     */
    private var view: SupportFlowView? = null

    /**
     * Restores only the presenter's fields and does not itself push a step to the view. The one
     * exception is a step that was still waiting on the backend, which is fetched again.
     */
    override fun restoreState(view: SupportFlowView, savedInstanceState: Bundle) {
        this.view = view
        // getInt falls back to 0 when the key is absent.
        progressPercentage = savedInstanceState.getInt(ARG_PROGRESS_PERCENTAGE)
        currentStepContent = savedInstanceState.getSerializableCompat(
            ARG_CURRENT_STEP, SupportFlowStepViewModel::class.java)
        // A missing title becomes an empty string, so workflowTitle is always initialised after a
        // restore.
        workflowTitle = savedInstanceState.getString(ARG_WORKFLOW_TITLE) ?: ""
        Logger.e(TAG, "restoreStep: $currentStepContent")
        // Wait and Starting steps had a request in flight when state was saved, so the current
        // workflow step is requested again and delivered through setStep.
        if (currentStepContent is WaitSupportFlowStepViewModel ||
            currentStepContent is StartingSupportFlowStepViewModel) {
            handlePromiseResult(getCurrentWorkflowStep.execute(), forward)
        }
    }

    override fun getTitle(): String = workflowTitle

    /**
     * A final step has nothing left to abandon, so the flow closes at once. Any other step asks
     * for confirmation first. The negative button and cancelling the dialog both return to the
     * ticket list, while the positive button escalates to support chat.
     */
    override fun onCancelClicked() {
        when {
            currentStepContent is FinalDiagnosticSupportFlowStepViewModel -> {
                navigatorAction.onFlowClosed()
                view?.finishFlow()
            }
            else -> {
                val dialogBuilder = feedbackProvider.createFeedbackDialog().setMessage(R.string.diagnostics_abandon_flow_dialog_description)
                        .apply {
                            setTitle(R.string.diagnostics_abandon_flow_dialog_title)
                            setCancelable(true)
                        }
                        .setNegativeButton(R.string.diagnostics_abandon_flow_dialog_negative_button) { _, _ ->
                            handleAbandonReturnToTicketList()
                        }
                        .setPositiveButton(R.string.diagnostics_abandon_flow_dialog_positive_button) { _, _ ->
                            handleAbandonGoToSupportChat()
                        }
                // Because setCancelable(true) lets the dialog be dismissed without a button, this
                // listener treats that dismissal the same as the negative button.
                dialogBuilder.setOnCancelListener {
                            handleAbandonReturnToTicketList()
                        }
                        .show()
            }
        }
    }

    /**
     * The step view model is stored with putSerializable, so it must be Serializable to survive;
     * restoreState reads it back under the same key as a SupportFlowStepViewModel.
     */
    override fun saveState(outState: Bundle) {
        outState.apply {
            putInt(ARG_PROGRESS_PERCENTAGE, progressPercentage)
            putSerializable(ARG_CURRENT_STEP, currentStepContent)
            putString(ARG_WORKFLOW_TITLE, workflowTitle)
        }
    }

    /**
     * Tracks the response first, then turns it into an answer or an action. Response types not
     * listed here throw IllegalArgumentException.
     */
    override fun onStepResponse(supportFlowResponse: SupportFlowStepResponse) {
        // getTracking can return null, in which case no analytics event is sent.
        supportFlowResponse.getTracking()?.run {
            eventTracker.tracker.trackEvent(AnalyticsEvent(category, action, label))
        }
        when (supportFlowResponse) {
            is SupportFlowStepResponse.IdVerificationEntered -> handlePickedSingleValueResponse(supportFlowResponse)
            // The dropdown and the single selector both answer with the option picked.
            is SupportFlowStepResponse.OptionSelected -> if (currentStepContent is DropdownSupportFlowStepViewModel)
                // The current step decides the answer type, so an OptionSelected answer becomes a
                // Dropdown answer on a dropdown step and a SingleSelector answer everywhere else.
                handlePickedPossibleSingleValueResponse(supportFlowResponse)
            else handleContextualPickedSingleValueResponse(supportFlowResponse)
            is SupportFlowStepResponse.OptionsSelected -> handleContextualPickedMultiValueResponse(supportFlowResponse)
            is SupportFlowStepResponse.SubmitInput -> handleContextualPickedSingleValueWithFreeTextResponse(supportFlowResponse)
            is SupportFlowStepResponse.Next -> handleContextualPickedMultiValueWithFreeTextResponse(supportFlowResponse)
            is SupportFlowStepResponse.SecondaryAction -> {
                // Closes the flow directly, without sending an answer or calling onFlowClosed.
                view?.finishFlow()
            }

            is SupportFlowStepResponse.LongTextEntered -> handlePickedPossibleSingleValueFromDropDownResponse(supportFlowResponse)
            is SupportFlowStepResponse.PrimaryAction -> handleFinalStepResponse(supportFlowResponse)
            else -> throw IllegalArgumentException(
                "This response $supportFlowResponse is not allowed in SupportDiagnosticsPresenter")
        }
    }

    /**
     * Each key/value entry of inputValues becomes one InputAnswer. For example, {"a" to "1", "b"
     * to "2"} becomes MultiInput([InputAnswer("a","1"), InputAnswer("b","2")]).
     */
    private fun handleContextualPickedSingleValueWithFreeTextResponse(response: SupportFlowStepResponse.SubmitInput) {
        handleStepValueResult(DiagnosticsAnswer.MultiInput(
            response.inputValues.map { InputAnswer(it.key, it.value) }
        ))
    }

    /**
     * Sends response.selectedId wrapped in a SingleInput answer.
     */
    private fun handlePickedPossibleSingleValueFromDropDownResponse(
        response: SupportFlowStepResponse.LongTextEntered
    ) {
        handleStepValueResult(DiagnosticsAnswer.SingleInput(response.selectedId))
    }

    /**
     * Every picked option must carry a ValueContext, or the cast throws ClassCastException.
     * Picking two options whose values are "x" and "y" sends MultiSelector(["x","y"]).
     */
    private fun handleContextualPickedMultiValueResponse(
        response: SupportFlowStepResponse.OptionsSelected
    ) {
        response.options.run {
            map { (it.context as SupportFlowContext.ValueContext).value }
        }.let {
            handleStepValueResult(DiagnosticsAnswer.MultiSelector(it))
        }
    }

    private fun handleContextualPickedSingleValueResponse(
        response: SupportFlowStepResponse.OptionSelected
    ) {
        // The same ValueContext rule applies to single picks. SingleSelector is used here, while
        // handlePickedPossibleSingleValueResponse (the dropdown) uses Dropdown.
        handleStepValueResult(DiagnosticsAnswer.SingleSelector((response.option.context as SupportFlowContext.ValueContext).value))
    }

    /**
     * The response carries nothing that is used; the backend is only told to advance.
     */
    private fun handleContextualPickedMultiValueWithFreeTextResponse(
        response: SupportFlowStepResponse.Next
    ) {
        handleStepValueResult(DiagnosticsAnswer.GoNext)
    }

    /**
     * Only the listed final types trigger an action. Any other type, such as the Success or
     * Failure types built in setStep, just finishes the flow.
     */
    private fun handleFinalStepResponse(response: SupportFlowStepResponse.PrimaryAction) {
        when (val finalStepType = response.step.finalStepType) {
            is FinalStepType.SupportChat -> handleOpenChatScalation()
            is FinalStepType.CallSupport -> handleLaunchCall(finalStepType)
            is FinalStepType.MobileDataExhausted -> handleAddMobileData(finalStepType)
            is FinalStepType.TicketCreatedInfo -> handleTicketCreatedInfo(finalStepType)
            is FinalStepType.DuplicatedTicket -> handleDuplicatedTicket(finalStepType)
            else -> handleReturnToTicketList()
        }
    }

    /**
     * The parameter shadows the currentStepContent field. A non-blank ticket id opens that
     * ticket's detail first; a null or blank id skips that. The flow is finished in every case.
     */
    private fun handleDuplicatedTicket(currentStepContent: FinalStepType.DuplicatedTicket) {
        currentStepContent.ticketId?.let {
            if (it.isNotBlank()) {
                ticketDetailsNavigator.openTicketDetail(it, null, false)
            }
        }
        handleReturnToTicketList()
    }

    /**
     * Shows loading and asks to start a chat conversation. Success opens the chat only if the view
     * is still attached.
     */
    private fun handleOpenChatScalation() {
        view?.showLoading()
        val startSupportChatResult = supportChatRepository.startSupportChat()
        startSupportChatResult.apply {
            done {
                if (view != null) {
                    handleOpenSupportChatFromDiagnostics()
                }
            }
            // The lambda parameter shadows the outer startSupportChatResult. Here it is the
            // failure reason, not the request.
            fail { startSupportChatResult: StartSupportChatResult ->
                view?.let {
                    it.hideLoading()
                    when (startSupportChatResult) {
                        // A conversation that is already running or queued still counts as
                        // reachable, so the chat is opened just as on success.
                        StartSupportChatResult.ALREADY_STARTED_CONVERSATION,
                        StartSupportChatResult.WAITING_FOR_CONVERSATION -> {
                            handleOpenSupportChatFromDiagnostics()
                        }
                        StartSupportChatResult.NOT_AVAILABLE -> {
                            showErrorDialog(
                                R.string
                                    .customer_care_unable_to_contact_agent_due_to_no_connectivity_title,
                                R.string.support_chat_not_available_error)
                        }
                        // The message is the not-available text and the contact hours joined by
                        // one space, for example "<not available text> <hours text>".
                        StartSupportChatResult.OUT_OF_HOURS -> {
                            view?.showDialog(
                                resourceProvider.getString(
                                    R.string.customer_care_unable_to_contact_agent_due_to_no_connectivity_title),
                                resourceProvider.getString(R.string.support_chat_options_not_available) + " " +
                                    contactHours.getContactHoursText())
                        }
                        else -> showErrorDialog(
                            R.string
                                .customer_care_unable_to_contact_agent_due_to_no_connectivity_title,
                            R.string.support_chat_handover_generic_error)
                    }
                }
            }
        }
    }

    /**
     * The support number comes from the SHOULD_CALL_SUPPORT failure reason. setStep requires it to
     * be non-null when it builds this type.
     */
    private fun handleLaunchCall(finalStepType: FinalStepType.CallSupport) {
        callLauncher.call(finalStepType.supportNumber)
        view?.finishFlow()
    }

    /**
     * setStep fills this url from the failure reason's offerId. The flow is closed right after the
     * purchase is started.
     */
    private fun handleAddMobileData(finalStepType: FinalStepType.MobileDataExhausted) {
        mobileDataPurchaser.buyMobileData(finalStepType.url)
        view?.finishFlow()
    }

    override fun onDuplicatedTicketAction(
        duplicatedTicketStep: DuplicatedTicketSupportFlowStepViewModel
    ) {
        // No value taken from duplicated ticket step
    }

    override fun onMissingContactInfoAction(
        step: MissingContactInfoSupportFlowStepViewModel
    ) {
        // No value taken from missing contact info step
    }

    /**
     * Sends two inputs: the entered id under idContextKey, and the checkbox state as "true" or
     * "false" under checkContextKey.
     */
    private fun handlePickedSingleValueResponse(response: SupportFlowStepResponse.IdVerificationEntered) {
        handleStepValueResult(DiagnosticsAnswer.MultiInput(listOf(
            InputAnswer(response.idVerificationContext.idContextKey, response.idValue),
            InputAnswer(response.idVerificationContext.checkContextKey, response.isChecked.toString())
        )))
    }

    /**
     * Used only when the current step is a dropdown. It has the same ValueContext cast rule as the
     * selectors.
     */
    private fun handlePickedPossibleSingleValueResponse(
        response: SupportFlowStepResponse.OptionSelected
    ) {
        handleStepValueResult(DiagnosticsAnswer.Dropdown((response.option.context as SupportFlowContext.ValueContext).value))
    }

    /**
     * Unlike handleAbandonReturnToTicketList, this neither calls onFlowClosed nor passes true to
     * finishFlow.
     */
    private fun handleReturnToTicketList() {
        view?.finishFlow()
    }

    /**
     * Replays the last request recorded by stepProvider. If none was recorded, an already rejected
     * deferred with NoDataError is used instead, so handlePromiseResult shows the retry error
     * again rather than doing nothing.
     */
    override fun onRetry() {
        handlePromiseResult(
            stepProvider.lastStepRequest.request?.invoke()
                ?: stepProvider.deferredFactory.create<DiagnosticsStep, SupportDiagnosticsError, Unit>().apply {
                    reject(SupportDiagnosticsError.NoDataError)
                },
            forward)
    }

    /**
     * Only Diagnostic start params are accepted; any other kind throws IllegalArgumentException
     * before the view shows anything.
     */
    override fun start(view: SupportFlowView, startingData: SupportFlowStartParams) {
        this.view = view
        if (startingData !is SupportFlowStartParams.Diagnostic) {
            throw IllegalArgumentException()
        }
        workflowTitle = startingData.title
        progressPercentage = startingData.progressPercentage

        val offlineId = startingData.diagnosticId
        val initialStepViewModel = startingData.initialContext

        // Shows the starting spinner at once and sets currentStepContent to a Starting step. A
        // state save during startup therefore re-fetches the step on restore.
        setStep(StartingStep, forward)

        // The first real step is shown only if the view is still attached; a failure shows a retry
        // error.
        startDiagnosticsWorkflow.start(offlineId, initialStepViewModel)
            .done {
                if (this@SupportDiagnosticsPresenter.view != null)
                    setStep(it, forward)
            }
            .fail {
                this@SupportDiagnosticsPresenter.view?.showRetryError(
                    R.string.diagnostics_error_message)
            }
    }

    override fun onNavigateBackSilently() = Unit

    /**
     * Steps that may not exit directly are routed away from a plain exit: a final step just
     * finishes the flow, and any other step goes through the abandon dialog. A null step, or one
     * that may exit directly, notifies onFlowClosed and finishes with true.
     */
    override fun onNavigateBack() {
        val step = currentStepContent
        if (step != null && !step.canExitDirectly()) {
            when (step) {
                is FinalDiagnosticSupportFlowStepViewModel -> view?.finishFlow()
                else -> onCancelClicked()
            }
            return
        }
        navigatorAction.onFlowClosed()
        view?.finishFlow(true)
    }

    /**
     * Pending promises still complete after this point, but every callback checks view first, so
     * they change no UI.
     */
    override fun onDestroy() {
        view = null
    }

    /**
     * Both callbacks run on ExecutionContext.Ui.Main. A result is shown only while a view is
     * attached, and every failure is logged and turned into a retry error.
     */
    private fun handlePromiseResult(
        promise: Promise<DiagnosticsStep, SupportDiagnosticsError, Unit>,
        stepFlowType: StepFlowType) {
        val scheduler = ExecutionContext.Ui.Main
        promise
            .onDone(scheduler) { step ->
                view?.let { setStep(step, stepFlowType) }
            }
            .onFail(scheduler) { error ->
                Logger.e(TAG, "handlePromiseResult fails $error")
                view?.showRetryError(R.string.diagnostics_error_message)
            }
    }

    /**
     * Picks a loading UI for the current step and then sends the answer. Input-style steps keep
     * their screen and show a loading overlay. Wait, option, workflow and final steps are replaced
     * by a LoadingStep. Email and id-verification steps, a null step, Starting and Unknown get no
     * loading UI.
     */
    private fun handleStepValueResult(stepValue: DiagnosticsAnswer) {
        when (currentStepContent) {
            is PhoneNumberSupportFlowStepViewModel,
            is LongTextSupportFlowStepViewModel,
            is MultiInputSupportFlowStepViewModel,
            is DropdownSupportFlowStepViewModel,
            is MultiOptionsSupportFlowStepViewModel,
            is InfoSupportFlowStepViewModel -> {
                view?.showLoading()
            }
            is WaitSupportFlowStepViewModel,
            is SimpleOptionsSupportFlowStepViewModel,
            is DiagnosticWorkflowSupportFlowStepViewModel,
            is FinalDiagnosticSupportFlowStepViewModel -> {
                // From here until the reply arrives, currentStepContent is a Loading view model. A
                // second answer in that window hits the throwing branch below.
                setStep(LoadingStep, forward)
            }
            is EmailSupportFlowStepViewModel,
            is IdVerificationSupportFlowStepViewModel -> {
            }
            null, is StartingSupportFlowStepViewModel, is UnknownSupportFlowStepViewModel -> {
                // nothing to do here
            }
            is DuplicatedTicketSupportFlowStepViewModel,
            is MissingContactInfoSupportFlowStepViewModel,
            is LoadingSupportFlowStepViewModel -> {
                // Throwing here stops the method before the answer is sent.
                throw IllegalArgumentException(
                    "This step $currentStepContent in not allowed in the context of " +
                        "handling loading UI between diagnostics steps")
            }
        }

        handlePromiseResult(sendAnswer.send(stepValue), forward)
    }

    /**
     * Works in three phases: it builds the view model, attaches tracking, and then either updates
     * a wait screen in place or shows the new step. A Wait step keeps polling
     * getCurrentWorkflowStep for as long as the backend keeps returning Wait steps.
     */
    private fun setStep(
        stepContent: DiagnosticsStep, stepFlowType: StepFlowType) {
        Logger.e(TAG, "Set step: $stepContent")
        // Used as an expression, so the when must cover every DiagnosticsStep. LoadingStep and
        // StartingStep are matched as single objects, not by type.
        val stepViewModel: SupportFlowStepViewModel = when (stepContent) {
            is SingleSelectorStep -> {
                SimpleOptionsSupportFlowStepViewModel(
                    stepContent.options
                        .map { it.toSupportFlowOptionViewModel() },
                    stepContent.description,
                    stepContent.title,
                    stepContent.isFirstStep)
            }
            is DropdownSelectorStep -> {
                // The first option's id is the initial selection, so a dropdown step with no
                // options throws NoSuchElementException.
                DropdownSupportFlowStepViewModel(
                    stepContent.options.first().id,
                    stepContent.options
                        .map { it.toSupportFlowOptionViewModel() },
                    stepContent.description,
                    stepContent.title,
                    stepContent.isFirstStep)
            }
            is MultipleSelectorStep -> {
                MultiOptionsSupportFlowStepViewModel(
                    stepContent.options
                        .map { it.toSupportFlowOptionViewModel() },
                    stepContent.description,
                    stepContent.title,
                    stepContent.isFirstStep)
            }
            is InfoStep -> {
                InfoSupportFlowStepViewModel(
                    stepContent.description,
                    null,
                    stepContent.title,
                    stepContent.isFirstStep)
            }
            is WaitStep -> {
                // The title comes from a string resource, so a Wait step's own title is not used.
                WaitSupportFlowStepViewModel(
                    stepContent.description,
                    resourceProvider.getString(
                        R.string.diagnostics_wait_screen_title),
                    stepContent.isFirstStep)
            }
            is FinalStep -> {
                // A non-blank step title wins. Otherwise the scalation type picks the text. For
                // example, a title of "  " with TICKET_CREATED gives the ticket-created title,
                // while SUPPORT_CHAT gives an empty string.
                val description =
                    stepContent.title?.takeIf { description -> description.isNotBlank() } ?: when
                    (stepContent.scalationType) {
                        ScalationType.TICKET_CREATED -> resourceProvider.getString(
                            R.string.diagnostics_final_step_info_ticket_created_title)
                        ScalationType.NONE -> resourceProvider.getString(
                            R.string.diagnostics_final_step_generic_title)
                        ScalationType.SUPPORT_CHAT -> ""
                    }
                val buttonText = stepContent.description
                // Priority is success first, then the failure reason, then the scalation type. For
                // example, success=false, failureReason=null and SUPPORT_CHAT give SupportChat.
                // The !! on phoneNumber, offerId and ticketId throw if the backend leaves them
                // null for those cases.
                val finalStepType = when {
                    stepContent.success -> FinalStepType.Success
                    else -> stepContent.failureReason?.let {
                        when (it.reason) {
                            FailureReasonData.SHOULD_CALL_SUPPORT -> FinalStepType.CallSupport(
                                it.phoneNumber!!)
                            FailureReasonData.MOBILE_DATA_EXHAUSTED -> FinalStepType.MobileDataExhausted(
                                it.offerId!!)
                            FailureReasonData.NOT_PRODUCT_OWNER -> FinalStepType.NotProductOwner
                            FailureReasonData.UNKNOWN -> FinalStepType.Failure
                            FailureReasonData.EXISTING_INCIDENT -> FinalStepType.ExistingIncident
                            FailureReasonData.TICKET_DUPLICATED -> FinalStepType.DuplicatedTicket(
                                it.ticketId)
                        }
                    } ?: when (stepContent.scalationType) {
                        ScalationType.NONE -> FinalStepType.Failure
                        ScalationType.TICKET_CREATED -> FinalStepType.TicketCreatedInfo(
                            stepContent.ticketId!!)
                        ScalationType.SUPPORT_CHAT -> FinalStepType.SupportChat
                    }
                }
                // Follows the same priority as finalStepType. For example, TICKET_DUPLICATED with
                // a blank ticket id gives the back-to-support text, while a non-blank id gives the
                // go-to-details text, matching what handleDuplicatedTicket does.
                val mainButtonText = when {
                    stepContent.success -> R.string.diagnostics_back_to_support_area_text_button
                    else -> stepContent.failureReason?.let {
                        when (it.reason) {
                            FailureReasonData.SHOULD_CALL_SUPPORT -> R.string.diagnostics_call_support_button
                            FailureReasonData.MOBILE_DATA_EXHAUSTED -> R.string.diagnostics_buy_mobile_data
                            FailureReasonData.NOT_PRODUCT_OWNER,
                            FailureReasonData.EXISTING_INCIDENT,
                            FailureReasonData.UNKNOWN -> R.string.diagnostics_back_to_support_area_text_button
                            FailureReasonData.TICKET_DUPLICATED -> {
                                if (it.ticketId.isNullOrBlank()) {
                                    R.string.diagnostics_back_to_support_area_text_button
                                } else {
                                    R.string.diagnostics_duplicated_ticket_go_to_details
                                }
                            }
                        }
                    } ?: when (stepContent.scalationType) {
                        ScalationType.NONE -> R.string.diagnostics_back_to_support_area_text_button
                        ScalationType.TICKET_CREATED -> R.string.diagnostics_copy_ticket_id_text_button
                        ScalationType.SUPPORT_CHAT -> R.string.diagnostics_fallback_agent_text_button
                    }
                }
                // Without a failure reason the secondary button depends on the scalation type only
                val secondaryButtonText = stepContent.failureReason.let {
                    // success is not checked here, unlike in the two values above, so a failure
                    // reason decides the secondary button even on a successful step. A null result
                    // means no secondary button text.
                    if (it != null) {
                        when (it.reason) {
                            FailureReasonData.SHOULD_CALL_SUPPORT,
                            FailureReasonData.MOBILE_DATA_EXHAUSTED -> R.string.diagnostics_back_to_support_area_text_button
                            FailureReasonData.NOT_PRODUCT_OWNER,
                            FailureReasonData.EXISTING_INCIDENT,
                            FailureReasonData.UNKNOWN -> null
                            FailureReasonData.TICKET_DUPLICATED -> {
                                if (it.ticketId.isNullOrBlank()) {
                                    null
                                } else {
                                    R.string.diagnostics_back_to_support_area_text_button
                                }
                            }
                        }
                    } else {
                        when (stepContent.scalationType) {
                            ScalationType.NONE -> null
                            ScalationType.TICKET_CREATED -> R.string.diagnostics_back_to_support_area_text_button
                            ScalationType.SUPPORT_CHAT -> null
                        }
                    }
                }
                // Only a support-chat scalation gets a secondary description; every other
                // scalation passes an empty string.
                val secondaryDescription = if (stepContent.scalationType == ScalationType.SUPPORT_CHAT) {
                    resourceProvider.getString(
                        R.string.diagnostics_contact_with_agent_title)
                } else {
                    ""
                }
                // The header follows the final type, not the scalation. For example, success=true
                // with SUPPORT_CHAT yields the Success type and an invisible header.
                val headerState = if (finalStepType is FinalStepType.SupportChat) {
                    HeaderState.TITLE_AND_PROGRESS
                } else {
                    HeaderState.INVISIBLE
                }
                FinalDiagnosticSupportFlowStepViewModel(
                    finalStepType,
                    description,
                    buttonText,
                    mainButtonText,
                    secondaryButtonText,
                    null,
                    secondaryDescription,
                    stepContent.isFirstStep,
                    headerState)
            }
            is PromptStep -> {
                LongTextSupportFlowStepViewModel(
                    resourceProvider.getString(R.string.diagnostics_long_input_hint),
                    resourceProvider.getString(R.string.support_flow_next_step_button),
                    null,
                    MIN_CHARACTERS_TO_SUBMIT,
                    300,
                    null,
                    null,
                    stepContent.description,
                    stepContent.title,
                    stepContent.isFirstStep)
            }
            is MultiInputStep -> {
                // Each input is keyed by a KeyContext holding the step input's key and shows that
                // input's hint.
                MultiInputSupportFlowStepViewModel(
                    stepContent.inputs
                        .map {
                            SupportFlowInputViewModel(SupportFlowContext.KeyContext(it.key), it.hint)
                        },
                    stepContent.description,
                    stepContent.title,
                    null,
                    stepContent.isFirstStep)
            }
            LoadingStep -> {
                LoadingSupportFlowStepViewModel()
            }
            StartingStep -> {
                StartingSupportFlowStepViewModel(null)
            }
        }

        // Each cast matches the view model type built for the same step in the when above, so it
        // cannot fail. Only steps the user answers or reads get tracking attached.
        when (stepContent) {
            is SingleSelectorStep ->
                (stepViewModel as SimpleOptionsSupportFlowStepViewModel).options.forEach {
                    // Every option is labelled with the screen it appears on, so the answer events
                    // can be told apart by screen.
                    it.setAnswerTracking(Screen.DIAGNOSTICS_SINGLE_SELECTOR_SCREEN.toString())
                }
            is DropdownSelectorStep ->
                (stepViewModel as DropdownSupportFlowStepViewModel).options.forEach {
                    it.setAnswerTracking(Screen.DIAGNOSTICS_DROPDOWN_SELECTOR_SCREEN.toString())
                }
            is MultipleSelectorStep ->
                (stepViewModel as MultiOptionsSupportFlowStepViewModel).options.forEach {
                    it.setAnswerTracking(Screen.DIAGNOSTICS_MULTIPLE_SELECTOR_SCREEN.toString())
                }
            is PromptStep ->
                (stepViewModel as LongTextSupportFlowStepViewModel).eventTrackingViewModel =
                    createDiagnosingTracking(Screen.DIAGNOSTICS_PROMPT_SCREEN.toString())
            is MultiInputStep ->
                (stepViewModel as MultiInputSupportFlowStepViewModel).eventTrackingViewModel =
                    createDiagnosingTracking(Screen.DIAGNOSTICS_MULTI_INPUT.toString())
            is InfoStep ->
                (stepViewModel as InfoSupportFlowStepViewModel).eventTrackingViewModel =
                    createDiagnosingTracking(Screen.DIAGNOSTICS_INFO.toString())
            is FinalStep ->
                (stepViewModel as FinalDiagnosticSupportFlowStepViewModel).eventTrackingViewModel =
                    createDiagnosingTracking(stepContent.resolveScreen().toString())
            is WaitStep, LoadingStep, StartingStep -> Unit
        }

        // A Wait step that follows a Wait step only updates the description in place. No screen is
        // tracked, the error is not hidden and the view's step is not replaced; the backend is
        // then polled again.
        val currentStep = currentStepContent
        if (currentStep is WaitSupportFlowStepViewModel && stepViewModel is WaitSupportFlowStepViewModel) {
            view?.changeDescription(stepViewModel)
            currentStepContent = stepViewModel
            handlePromiseResult(getCurrentWorkflowStep.execute(), stepFlowType)
        } else {
            // Used only for screen tracking. Loading and Starting steps both report the spinner
            // screen.
            val screen: Screen = when (stepContent) {
                is SingleSelectorStep -> Screen.DIAGNOSTICS_SINGLE_SELECTOR_SCREEN
                is DropdownSelectorStep -> Screen.DIAGNOSTICS_DROPDOWN_SELECTOR_SCREEN
                is MultipleSelectorStep -> Screen.DIAGNOSTICS_MULTIPLE_SELECTOR_SCREEN
                is PromptStep -> Screen.DIAGNOSTICS_PROMPT_SCREEN
                is MultiInputStep -> Screen.DIAGNOSTICS_MULTI_INPUT
                is InfoStep -> Screen.DIAGNOSTICS_INFO
                is WaitStep -> Screen.DIAGNOSTICS_WAIT_SCREEN
                is FinalStep -> stepContent.resolveScreen()
                LoadingStep -> Screen.DIAGNOSTICS_SPINNER
                StartingStep -> Screen.DIAGNOSTICS_SPINNER
            }
            screenTracker.trackScreen(screen.screenName)
            // Clears any retry error left from a failed request before the new step is shown.
            view?.hideError()
            currentStepContent = stepViewModel
            view?.setStep(stepViewModel, progressPercentage, stepFlowType)
            // The first Wait step after a non-wait step starts the polling that the branch above
            // continues.
            if (stepViewModel is WaitSupportFlowStepViewModel) {
                handlePromiseResult(getCurrentWorkflowStep.execute(), stepFlowType)
            }
        }
    }

    /**
     * Resolves both resource ids to strings and shows them in a plain dialog.
     */
    private fun showErrorDialog(title: Int, message: Int) {
        view?.showDialog(
            resourceProvider.getString(title),
            resourceProvider.getString(message))
    }

    /**
     * Passes the ticket id to ticketNavigator; this class does not finish the flow itself here.
     */
    private fun handleTicketCreatedInfo(type: FinalStepType.TicketCreatedInfo) {
        ticketNavigator.onTicketCreated(type.ticketId)
    }

    /**
     * Records the event, opens the chat and closes the diagnostics flow, in that order.
     */
    private fun handleOpenSupportChatFromDiagnostics() {
        trackOpenSupportChatFromDiagnostics()

        flowCloser.openSupportChat()
        view?.finishFlow()
    }

    private fun trackOpenSupportChatFromDiagnostics() {
        analyticsTracker.trackEvent(
            AnalyticsEvent("chat_support", "open_conversation", "from_diagnostics"))
    }

    /**
     * The dialog's positive button reuses the whole chat escalation, including its loading and
     * error dialogs.
     */
    private fun handleAbandonGoToSupportChat() {
        handleOpenChatScalation()
    }

    /**
     * Matches the exit path of onNavigateBack: the helper is notified and the flow finishes with
     * true.
     */
    private fun handleAbandonReturnToTicketList() {
        navigatorAction.onFlowClosed()
        view?.finishFlow(true)
    }

    /**
     * Every step this class shows is passed this value, either directly or through its
     * stepFlowType parameter.
     */
    private val forward = StepFlowType.STEP_FORWARD

    /**
     * The three ARG keys are shared by saveState and restoreState and must stay identical in both.
     */
    companion object {
        private const val ARG_PROGRESS_PERCENTAGE = "progressPercentage"
        private const val ARG_CURRENT_STEP = "currentStep"
        private const val ARG_WORKFLOW_TITLE = "workflowTitle"
        private const val TAG = "SupportDiagnosticsPresenter"
        /**
         * Passed as the minimum-characters argument to the view model built for prompt steps.
         */
        private const val MIN_CHARACTERS_TO_SUBMIT = 1
    }
}
