/*
 * Runs a multi-step support questionnaire: steps are fetched asynchronously, the visited ones are
 * kept on a stack, each domain step becomes a view model with a progress value, and the user's
 * answers go into a shared context map. Control enters through start or restoreState, both of
 * which lead to startSupportFlow or a first-step fetch. Answers come back through onStepResponse,
 * which records the answer and calls goToNextStep. A null next step id ends the flow by creating a
 * ticket or by starting a support chat, chosen by the flow type set at start. Going back pops the
 * stack and removes stored answers, passing over loading steps and single-option steps.
 */
package com.elrefen.support.supportflow.presenter

import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import com.elrefen.commons.log.Logger
import com.elrefen.messenger.core.services.ConnectionMonitor
import com.elrefen.support.chat.domain.StartSupportChatConversation
import com.elrefen.support.chat.domain.StartSupportChatResult
import com.elrefen.support.supportflow.data.SupportFlowTrackingData
import com.elrefen.support.supportflow.domain.GetSupportFlowFirstStep
import com.elrefen.support.supportflow.domain.GetSupportFlowStep
import com.elrefen.support.supportflow.domain.SupportFlowComplexOption
import com.elrefen.support.supportflow.domain.SupportFlowDiagnosticWorkflowStep
import com.elrefen.support.supportflow.domain.SupportFlowDuplicatedTicketStep
import com.elrefen.support.supportflow.domain.SupportFlowEmailStep
import com.elrefen.support.supportflow.domain.SupportFlowIdVerificationStep
import com.elrefen.support.supportflow.domain.SupportFlowLinkOption
import com.elrefen.support.supportflow.domain.SupportFlowLongTextStep
import com.elrefen.support.supportflow.domain.SupportFlowMissingContactInfoStep
import com.elrefen.support.supportflow.domain.SupportFlowOptionsStep
import com.elrefen.support.supportflow.domain.SupportFlowPhoneNumberStep
import com.elrefen.support.supportflow.domain.SupportFlowSimpleOption
import com.elrefen.support.supportflow.domain.SupportFlowStartingStep
import com.elrefen.support.supportflow.domain.SupportFlowStep
import com.elrefen.support.supportflow.domain.SupportFlowSwitchStep
import com.elrefen.support.supportflow.domain.SupportFlowType
import com.elrefen.support.supportflow.domain.SupportFlowUnknownStep
import com.elrefen.support.supportflow.ui.model.DiagnosticWorkflowSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.DuplicatedTicketSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.EmailSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.IdVerificationSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.MissingContactInfoSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.PhoneNumberSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.PrefilledSelections
import com.elrefen.support.supportflow.ui.model.SimpleOptionsSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.StartingSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.model.SupportFlowEventTrackingViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.UnknownSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.view.SupportFlowView
import com.elrefen.support.ticketing.domain.CreateTicket
import com.elrefen.support.ticketing.ui.StepFlowType
import unnamed.AnalyticsEvent
import unnamed.CancelDialogListener
import unnamed.ChatStateHolder
import com.elrefen.deferred.ExecutionContext
import unnamed.R.integer as IntegerResources
import unnamed.LinkOpener
import unnamed.ResourceProvider
import unnamed.AnalyticsTracker3
import unnamed.R.string as StringResources
import unnamed.SupportChatErrorHandler
import unnamed.SupportChatNavigator
import unnamed.SupportFlowContextCleaner
import unnamed.SupportFlowContextHolder
import unnamed.SupportFlowContextReader
import unnamed.SupportFlowContextStorage
import unnamed.SupportFlowEventTracker
import unnamed.SupportFlowPresenter
import unnamed.SupportFlowStartParams
import unnamed.SupportFlowStepResponse
import unnamed.SupportFlowSubscriptions
import unnamed.TicketDetailNavigator
import com.elrefen.deferred.onDone
import com.elrefen.deferred.onFail
import com.lordalin.platform.commons.compat.getSerializableCompat
import unnamed.toEventTrackingViewModel
import java.util.Stack

/**
 * start or restoreState must run before any other call, because supportFlowType and
 * preFilledSelections are lateinit and most methods read them; reading them earlier throws
 * UninitializedPropertyAccessException.
 */
class ReportProblemSupportFlowPresenter(
    val getFirstStep: GetSupportFlowFirstStep,
    val getStep: GetSupportFlowStep,
    val createTicket: CreateTicket,
    val contextHolder: SupportFlowContextHolder,
    val flowContextHolder: SupportFlowContextReader,
    val progressHelper: SupportFlowContextCleaner,
    val feedbackProvider: ChatStateHolder,
    val analytics: TicketDetailNavigator,
    val resourceProvider: ResourceProvider,
    val screenTracker: AnalyticsTracker3,
    val connectionMonitor: ConnectionMonitor,
    val startSupportChat: StartSupportChatConversation,
    val customerCareHelper: SupportChatErrorHandler,
    val stepsSource: SupportFlowSubscriptions,
    val chatHelper: SupportChatNavigator,
    val trackingEvents: SupportFlowEventTracker,
    val linkOpener: LinkOpener
) : SupportFlowPresenter {
    /**
     * Visited steps, with the current one on top; setSupportFlowStep never pushes the loading step
     * or switch steps, so only real questions count toward progress and back navigation.
     */
    val stepsStack = Stack<SupportFlowStep>()
    lateinit var supportFlowType: SupportFlowType
    lateinit var preFilledSelections: PrefilledSelections
    /**
     * Null before start and after onDestroy; async callbacks check it so that late results do
     * nothing once the screen is gone.
     */
    var supportFlowView: SupportFlowView? = null

    /**
     * Rebuilds state from the bundle written by saveState; the flow type and prefilled selections
     * must be present, or the !! throws a NullPointerException.
     */
    override fun restoreState(view: SupportFlowView, savedState: Bundle) {
        supportFlowView = view

        supportFlowType =
            savedState.getSerializableCompat("flowType.key", SupportFlowType::class.java)!! as SupportFlowType
        preFilledSelections =
            savedState.getSerializableCompat("preFilledSelections.key", PrefilledSelections::class.java)!! as PrefilledSelections
        (savedState.getSerializableCompat("viewState.key", Stack::class.java) as Stack<*>?)?.let { restoredStep ->
            val restoredSteps = Stack<SupportFlowStep>()
            // Copies only the SupportFlowStep elements of the restored stack, so any other element
            // is dropped.
            restoredStep.filterIsInstanceTo<SupportFlowStep, Stack<SupportFlowStep>>(restoredSteps)
            // The restored steps replace the current stack rather than being appended to it.
            stepsStack.clear()
            stepsStack.addAll(restoredSteps)
        }

        when {
            // With nothing restored the whole flow restarts; if a loading step is on top, only the
            // first step is fetched again, and any other top step is kept without a redraw here.
            stepsStack.empty() -> startSupportFlow(preFilledSelections)
            stepsStack.peek() is SupportFlowStartingStep -> getSupportFlowFirstStep(preFilledSelections)
        }
    }

    override fun saveState(outState: Bundle) {
        // The keys must match the ones read in restoreState; Stack is Serializable, so it can be
        // stored as a whole.
        outState.putSerializable("viewState.key", stepsStack)
        outState.putSerializable("flowType.key", supportFlowType)
        outState.putSerializable("preFilledSelections.key", preFilledSelections)
    }

    override fun onCancelClicked() {
        // Both flow types show the same confirmation dialog and differ only in its message.
        when (supportFlowType) {
            SupportFlowType.TICKETING_FLOW ->
                openCancelingTicketDialog(StringResources.support_flow_cancel_message)
            SupportFlowType.START_SUPPORT_CHAT_FLOW ->
                openCancelingTicketDialog(StringResources.support_chat_cancel_open_legacy_ticket_message)
        }
    }

    /**
     * "Not now" finishes the flow with false and keeps the stored answers; confirm finishes it
     * with true and clears them; dismissing the dialog calls CancelDialogListener with this
     * presenter.
     */
    fun openCancelingTicketDialog(messageId: Int) {
        val dialogBuilder = feedbackProvider.createDialogBuilder(messageId)
        dialogBuilder.setTitle(StringResources.support_flow_cancel_title)
        // The dialog can be cancelled; the buttons are added after.
        dialogBuilder.setCancelable(true)
        val builder: AlertDialog.Builder = dialogBuilder
            .setNegativeButton(StringResources.support_flow_cancel_not_now) { _, _ -> supportFlowView?.finishFlow(false) }
            .setPositiveButton(StringResources.support_flow_cancel_confirm) { _, _ ->
                supportFlowView?.finishFlow(true)
                // The context is cleared after finishFlow, so a confirmed cancel leaves no partial
                // answers for a later flow.
                progressHelper.clear()
            }
        builder.setOnCancelListener(CancelDialogListener(this))
        builder.show()
    }

    override fun onMissingContactInfoAction(missingContactInfoViewModel: MissingContactInfoSupportFlowStepViewModel) =
        trackEvent(missingContactInfoViewModel.eventTrackingViewModel)

    override fun onDuplicatedTicketAction(duplicatedTicketViewModel: DuplicatedTicketSupportFlowStepViewModel) =
        trackEvent(duplicatedTicketViewModel.eventTrackingViewModel)

    /**
     * Maps the start params to a flow type and keeps their prefilled selections; any other params
     * subclass throws IllegalArgumentException before anything is loaded.
     */
    override fun start(supportFlowView: SupportFlowView, supportFlowContext: SupportFlowStartParams) {
        this.supportFlowView = supportFlowView
        supportFlowType = when (supportFlowContext) {
            is SupportFlowStartParams.Ticketing -> {
                preFilledSelections = supportFlowContext.preFilledSelections
                SupportFlowType.TICKETING_FLOW
            }
            is SupportFlowStartParams.SupportChat -> {
                preFilledSelections = supportFlowContext.preFilledSelections
                SupportFlowType.START_SUPPORT_CHAT_FLOW
            }
            else -> throw IllegalArgumentException("This $supportFlowContext is not valid to start support flow")
        }

        // Runs after both lateinit fields are set, because startSupportFlow and the fetches read
        // them.
        startSupportFlow(preFilledSelections)
    }

    /**
     * A retry restarts the whole flow, which empties the stack and clears stored answers, instead
     * of fetching only the failed step again.
     */
    override fun onRetry() = startSupportFlow(preFilledSelections)
    /**
     * A silent back removes steps and their answers but does not set a step on the view.
     */
    override fun onNavigateBackSilently() = navigateToPrevious(shouldAnimate = false)
    override fun onNavigateBack() = navigateToPrevious(shouldAnimate = true)
    /**
     * Nulling the view turns any pending fetch, ticket or chat callbacks into no-ops.
     */
    override fun onDestroy() {
        supportFlowView = null
        stepsSource.dispose()
    }

    /**
     * Each branch tracks an analytics event, stores the answer under the step's context key and
     * then advances; a null next step id submits the flow, and an unhandled response type throws.
     */
    override fun onStepResponse(option: SupportFlowStepResponse) {
        when (option) {
            is SupportFlowStepResponse.OptionSelected -> {
                val model = option.option
                // The !! requires every selected option to carry tracking data; a null model
                // throws a NullPointerException before anything is stored.
                trackEvent(model.eventTrackingViewModel!!)

                when (model) {
                    is SupportFlowOptionViewModel.LinkSupportFlowOptionViewModel -> {
                        // A link option ends the flow instead of advancing: the URL is opened,
                        // stored answers are cleared and the view finishes.
                        linkOpener.open(model.url)
                        progressHelper.clear()
                        supportFlowView?.finishFlow()
                    }
                    else -> {
                        (model.context as? SupportFlowContext.PairContext)?.pair?.let { pair ->
                            contextHolder.put(pair)
                        }
                        // The option's key/value pair is stored first, so switch steps and ticket
                        // creation further on can read the choice.
                        goToNextStep(model.nextStepId)
                    }
                }
            }
            is SupportFlowStepResponse.PhoneNumberEntered -> {
                trackEvent(option.contextKey.eventTrackingViewModel)
                // Entered text is written through saveContextValue, which keeps the other stored
                // answers.
                saveContextValue(option.contextKey.contextKey, option.selectedId)
                goToNextStep(option.contextKey.nextStepId)
            }
            is SupportFlowStepResponse.LongTextEntered -> {
                trackEvent(option.simpleOption.eventTrackingViewModel!!)

                // The cast throws ClassCastException unless the context is a KeyContext;
                // setSupportFlowStep wraps long-text keys in KeyContext when it builds the view
                // model.
                val optionContext = option.simpleOption.context as SupportFlowContext.KeyContext
                saveContextValue(optionContext.key, option.selectedId)
                goToNextStep(option.simpleOption.nextStepId)
            }
            is SupportFlowStepResponse.EmailEntered -> {
                trackEvent(option.longTextContext.eventTrackingViewModel)
                saveContextValue(option.longTextContext.contextKey, option.text)
                goToNextStep(option.longTextContext.nextStepId)
            }
            is SupportFlowStepResponse.IdVerificationEntered -> {
                trackEvent(option.idVerificationContext.eventTrackingViewModel)
                // ID verification writes two keys: the entered ID, and the checkbox state as the
                // text "true" or "false".
                saveContextValue(option.idVerificationContext.idContextKey, option.idValue)
                saveContextValue(option.idVerificationContext.checkContextKey, option.isChecked.toString())
                goToNextStep(option.idVerificationContext.nextStepId)
            }
            else -> throw IllegalArgumentException("Not valid response $option in ReportProblemSupportFlowPresenter")
        }
    }

    // Writes a single key/value pair into the stored support flow context map
    private fun saveContextValue(key: String, value: String) {
        // Reaches the storage by unwrapping the holder's delegate twice; the casts throw if the
        // wrapping differs. Load, put and save keeps keys already stored and overwrites the same
        // key.
        val storage = (contextHolder.delegate as SupportFlowContextHolder).delegate as SupportFlowContextStorage
        val map = storage.load()
        map[key] = value
        storage.save(map)
    }

    /**
     * The when is exhaustive over the two flow types, so it needs no else branch.
     */
    override fun getTitle(): String = when (supportFlowType) {
        SupportFlowType.TICKETING_FLOW -> resourceProvider.getString(StringResources.support_flow_open_ticket_title)
        SupportFlowType.START_SUPPORT_CHAT_FLOW ->
            resourceProvider.getString(StringResources.support_flow_start_support_chat_title)
    }

    /**
     * Example: with the stack [A with three options, B with one option, C email] and C on screen,
     * C is popped, B is skipped and its key removed, then A is popped, its key removed and A set
     * again with STEP_BACK, which pushes it back on top.
     */
    fun navigateToPrevious(shouldAnimate: Boolean) {
        // With at most one step there is nothing earlier to show, so back ends the flow.
        if (stepsStack.size <= 1) {
            supportFlowView?.finishFlow()
            return
        }
        stepsStack.pop()

        // Loading steps and single-option steps were never shown as questions, so back passes over
        // them and removes their stored keys.
        while (!stepsStack.empty()
            && (stepsStack.peek().let { it is SupportFlowStartingStep || isSingleTypeOptionStep(it) })
        ) {
            cleanContextForStep(stepsStack.peek())
            stepsStack.pop()
        }

        // If only skipped steps were below, there is no step left to show and the flow ends.
        if (stepsStack.empty()) {
            supportFlowView?.finishFlow()
            return
        }

        // The previous step is popped and its answer cleared because setSupportFlowStep pushes it
        // again; without animation it is removed and not set again.
        val previousStep = stepsStack.pop()
        cleanContextForStep(previousStep)
        if (shouldAnimate) setSupportFlowStep(previousStep, StepFlowType.STEP_BACK)
    }

    /**
     * setSupportFlowStep answers these steps by itself and moves on, so they are never shown.
     */
    fun isSingleTypeOptionStep(step: SupportFlowStep) =
        step is SupportFlowOptionsStep && step.options.size == 1

    fun startSupportFlow(preFilledSelections: PrefilledSelections) {
        // The stack is cleared before the loading step is set, and the loading step itself is not
        // pushed, so a restart begins from an empty history.
        stepsStack.clear()
        supportFlowView?.showInitialState()
        setSupportFlowStep(
            SupportFlowStartingStep(loadingMessage = resourceProvider.getString(StringResources.support_flow_waiting_options)),
            StepFlowType.STEP_FORWARD
        )
        // Stored answers from any earlier run are cleared before the first step is requested.
        progressHelper.clear()
        getSupportFlowFirstStep(preFilledSelections)
    }

    fun getSupportFlowFirstStep(preFilledSelections: PrefilledSelections) {
        val executionContext = ExecutionContext.Ui.Main
        // Both callbacks run on the main UI context; a null result is ignored and leaves the
        // loading step on screen, and a failure offers a retry that restarts the flow.
        getFirstStep(supportFlowType, preFilledSelections)
            .onDone(executionContext) { result ->
                if (supportFlowView != null && result != null) setSupportFlowStep(result, StepFlowType.STEP_FORWARD)
            }
            .onFail(executionContext) {
                supportFlowView?.showRetryError(StringResources.support_flow_getting_options_error)
            }
    }

    fun getSupportFlowStep(stepId: String) {
        // Fetches a step by id with the same handling as the first step; here the callbacks are
        // attached with done and fail rather than with an execution context.
        val promise = getStep(supportFlowType, stepId)
        promise.done { result ->
            if (supportFlowView != null && result != null) setSupportFlowStep(result, StepFlowType.STEP_FORWARD)
        }
        promise.fail {
            supportFlowView?.showRetryError(StringResources.support_flow_getting_options_error)
        }
    }

    // A missing next step id means the flow is complete
    fun goToNextStep(nextStepId: String?) {
        // With no next step the view shows loading, and the final action follows the flow type: a
        // ticket or a support chat.
        if (nextStepId == null) {
            supportFlowView?.showLoading()
            when (supportFlowType) {
                SupportFlowType.TICKETING_FLOW -> startCreateTicket()
                SupportFlowType.START_SUPPORT_CHAT_FLOW -> startSupportChat()
            }
        } else {
            getSupportFlowStep(nextStepId)
        }
    }

    /**
     * The central dispatcher: it resolves switch steps, auto-answers single-option steps, computes
     * progress, builds the view model for the step type, tracks the screen and hands the result to
     * the view.
     */
    fun setSupportFlowStep(stepResult: SupportFlowStep, type: StepFlowType) {
        Logger.e("ReportProblemSupportFlowPresenter", "Set step: $stepResult")
        // A switch step is never shown or pushed: its next step is picked from the stored answer
        // for its context key, and a missing or unmatched value throws.
        if (stepResult is SupportFlowSwitchStep) {
            val switchContextMap =
                ((flowContextHolder.holder as SupportFlowContextHolder).delegate as SupportFlowContextStorage).load()
            val contextValue = switchContextMap[stepResult.contextKey]
            // Example: stored {"device": "tv"} and cases [phone -> s2, tv -> s3] give s3, which is
            // then fetched.
            val switchCase = stepResult.cases.firstOrNull { it.value == contextValue }
            val nextStepId = switchCase?.nextStepId ?: throw Exception("Switch context key is not valid")
            getSupportFlowStep(nextStepId)
            return
        } else if (stepResult !is SupportFlowStartingStep) {
            // After this push the stack size is this step's 1-based position; for the loading step
            // it stays at the previous size.
            stepsStack.push(stepResult)
        }

        val stepIndex = stepsStack.size

        // A step with one option is pushed, so back can pass over it, but it is not shown: its
        // pair is stored and the flow moves straight to the option's next step.
        if (isSingleTypeOptionStep(stepResult)) {
            val option = (stepResult as SupportFlowOptionsStep).options.first()
            option.contextPair?.let { pair -> contextHolder.put(pair) }
            goToNextStep(option.nextStepId)
            return
        }

        // Progress scales the position by the max-progress integer resource using integer
        // division: with 3 steps on the stack and maxSteps 2 it is 3 * max / 5, rounded down; a
        // total of zero gives 0 instead of dividing by zero.
        val totalSteps = stepIndex + stepResult.maxSteps
        val progress = when (totalSteps) {
            0 -> 0
            else -> stepIndex * resourceProvider.context.resources.getInteger(IntegerResources.create_ticket_flow_max_progress) / totalSteps
        }
        // The stored answers are loaded here but used only by the diagnostic workflow view model.
        val contextMap =
            ((flowContextHolder.holder as SupportFlowContextHolder).delegate as SupportFlowContextStorage).load()

        val viewModel: SupportFlowStepViewModel = when (stepResult) {
            is SupportFlowOptionsStep -> {
                // Option ids go through toIntOrNull, so a non-numeric id becomes null; each
                // option's pair is wrapped in PairContext so that onStepResponse can store it when
                // the option is picked.
                val options = stepResult.options.map { option ->
                    val eventTrackingViewModel = trackingModel(option.eventTracking)

                    when (option) {
                        is SupportFlowSimpleOption -> SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel(
                            option.id.toIntOrNull(),
                            option.text,
                            SupportFlowContext.PairContext(option.contextPair),
                            option.nextStepId,
                            eventTrackingViewModel
                        )
                        is SupportFlowComplexOption -> SupportFlowOptionViewModel.ComplexSupportFlowOptionViewModel(
                            option.id.toIntOrNull(),
                            option.text,
                            option.subtitle,
                            SupportFlowContext.PairContext(option.contextPair),
                            option.nextStepId,
                            eventTrackingViewModel
                        )
                        is SupportFlowLinkOption -> SupportFlowOptionViewModel.LinkSupportFlowOptionViewModel(
                            option.id.toIntOrNull(),
                            option.text,
                            option.url,
                            option.linkText,
                            SupportFlowContext.PairContext(option.contextPair),
                            option.nextStepId,
                            eventTrackingViewModel
                        )
                    }
                }

                SimpleOptionsSupportFlowStepViewModel(options, null, stepResult.title, false)
            }
            is SupportFlowPhoneNumberStep -> {
                PhoneNumberSupportFlowStepViewModel(
                    stepResult.placeholder,
                    stepResult.contextKey,
                    stepResult.nextStepId,
                    toEventTrackingViewModel(stepResult.eventTracking),
                    stepResult.title,
                    false
                )
            }
            is SupportFlowEmailStep -> {
                EmailSupportFlowStepViewModel(
                    stepResult.placeholder,
                    stepResult.contextKey,
                    stepResult.nextStepId,
                    toEventTrackingViewModel(stepResult.eventTracking),
                    stepResult.title,
                    false
                )
            }
            is SupportFlowLongTextStep -> {
                LongTextSupportFlowStepViewModel(
                    stepResult.placeholder,
                    stepResult.buttonText,
                    SupportFlowContext.KeyContext(stepResult.contextKey),
                    stepResult.minLength,
                    stepResult.maxLength,
                    stepResult.nextStepId,
                    trackingModel(stepResult.eventTracking),
                    null,
                    stepResult.title,
                    false
                )
            }
            is SupportFlowDuplicatedTicketStep -> {
                DuplicatedTicketSupportFlowStepViewModel(
                    stepResult.ticket,
                    toEventTrackingViewModel(stepResult.eventTracking),
                    stepResult.title
                )
            }
            is SupportFlowMissingContactInfoStep -> {
                MissingContactInfoSupportFlowStepViewModel(
                    stepResult.phoneNumber,
                    toEventTrackingViewModel(stepResult.eventTracking),
                    stepResult.title
                )
            }
            is SupportFlowDiagnosticWorkflowStep -> {
                DiagnosticWorkflowSupportFlowStepViewModel(
                    stepResult.workflowId,
                    stepResult.description,
                    toEventTrackingViewModel(stepResult.eventTracking),
                    contextMap,
                    stepResult.title
                )
            }
            is SupportFlowIdVerificationStep -> {
                // The ID verification title comes from string resources, not from the step.
                val resourceTitle = resourceProvider.getString(StringResources.support_flow_id_verification_title)
                IdVerificationSupportFlowStepViewModel(
                    stepResult.idContextKey,
                    stepResult.checkContextKey,
                    stepResult.nextStepId,
                    stepResult.isMandatory,
                    toEventTrackingViewModel(stepResult.eventTracking),
                    resourceTitle,
                    false
                )
            }
            is SupportFlowUnknownStep, is SupportFlowSwitchStep -> UnknownSupportFlowStepViewModel()
            is SupportFlowStartingStep -> StartingSupportFlowStepViewModel(stepResult.loadingMessage)
        }

        // The screen is tracked only when the step carries tracking data, before the view gets the
        // step.
        stepResult.eventTracking?.let {
            screenTracker.trackScreen(it.screenName)
        }

        supportFlowView?.setStep(viewModel, progress, type)
    }

    /**
     * Null tracking data maps to a null view model rather than to an empty one.
     */
    private fun trackingModel(it: SupportFlowTrackingData?) =
        it?.let { SupportFlowEventTrackingViewModel(it.screenName, it.category, it.action, it.label) }

    /**
     * Only category, action and label are sent; the screen name is left out of the event.
     */
    fun trackEvent(eventTracking: SupportFlowEventTrackingViewModel) {
        trackingEvents.analyticsTracker.track(
            AnalyticsEvent(eventTracking.category, eventTracking.action, eventTracking.label)
        )
    }

    /**
     * Removes the stored key a step wrote: for an options step, the first option's pair key; for
     * ID verification only the ID key, leaving the check key; steps that write nothing pass an
     * empty key.
     */
    fun cleanContextForStep(step: SupportFlowStep) {
        val stepContext = when (step) {
            is SupportFlowOptionsStep ->
                step.options.first().contextPair?.first ?: ""
            is SupportFlowEmailStep -> step.contextKey
            is SupportFlowPhoneNumberStep -> step.contextKey
            is SupportFlowLongTextStep -> step.contextKey
            is SupportFlowIdVerificationStep -> step.idContextKey
            is SupportFlowStartingStep,
            is SupportFlowSwitchStep,
            is SupportFlowDuplicatedTicketStep,
            is SupportFlowMissingContactInfoStep,
            is SupportFlowDiagnosticWorkflowStep,
            is SupportFlowUnknownStep -> ""
        }
        progressHelper.remove(stepContext)
    }

    fun startCreateTicket() {
        Logger.debug("ReportProblemSupportFlowPresenter", "Create ticket")
        val executionContext = ExecutionContext.Ui.Main
        // On success the stored answers are cleared, the new ticket's detail is opened and the
        // flow ends; if the view is already gone, none of this runs and the answers stay stored.
        createTicket.execute()
            .onDone(executionContext) {
                if (supportFlowView != null) {
                    progressHelper.clear()
                    analytics.openTicketDetail(it.id, it.title, false)
                    supportFlowView?.finishFlow()
                }
            }.onFail(executionContext) {
                // On failure the stack and answers are kept, so the user can submit again from the
                // last step after the error dialog.
                supportFlowView?.hideLoading()
                supportFlowView?.showDialog(
                    resourceProvider.getString(StringResources.ticketing_create_ticket_error_title),
                    resourceProvider.getString(StringResources.ticketing_create_ticket_error_description)
                )
            }
    }

    fun startSupportChat() {
        // Without a connection no request is made: loading is hidden, the connectivity error is
        // tracked and a message is shown, all only while the view exists.
        if (!connectionMonitor.isConnected()) {
            supportFlowView?.hideLoading()
            supportFlowView?.let {
                customerCareHelper.errorTracker.trackErrorDueToNoConnectivity()
                customerCareHelper.trackNotAvailableDueToCustomerCareNotInOfficeHours(
                    it,
                    StringResources.customer_care_unable_to_contact_agent_due_to_no_connectivity_title,
                    StringResources.customer_care_unable_to_contact_agent_due_to_no_connectivity
                )
            }
            return
        }
        val executionContext = ExecutionContext.Ui.Main
        // On success the chat is opened and the flow finishes, but only while the view is
        // attached.
        startSupportChat.startSupportChat().onDone(executionContext) {
            if (supportFlowView != null) {
                chatHelper.openChat()
                supportFlowView?.finishFlow()
            }
        }.onFail(executionContext) { error ->
            supportFlowView?.let { cView ->
                when (error) {
                    // The out-of-hours message is the unavailable text and the office-hours text
                    // joined with one space.
                    StartSupportChatResult.OUT_OF_HOURS -> {
                        customerCareHelper.errorTracker.trackErrorDueToCustomerCareChatNotInOfficeHours()
                        cView.showDialog(
                            customerCareHelper.resourceProvider.getString(StringResources.customer_care_unable_to_contact_agent_due_to_no_connectivity_title),
                            customerCareHelper.resourceProvider.getString(StringResources.support_chat_options_not_available) + " " +
                                customerCareHelper.officeHoursProvider.getOfficeHoursText()
                        )
                    }
                    // Unavailable and generic errors are tracked as unavailability and show the
                    // same not-available message.
                    StartSupportChatResult.NOT_AVAILABLE,
                    StartSupportChatResult.GENERIC_ERROR -> {
                        customerCareHelper.errorTracker.trackErrorDueToCustomerCareChatNotAvailable()
                        customerCareHelper.trackNotAvailableDueToCustomerCareNotInOfficeHours(
                            cView,
                            StringResources.customer_care_unable_to_contact_agent_due_to_no_connectivity_title,
                            StringResources.support_chat_not_available_error
                        )
                    }
                    // These results come through the failure path but only finish the flow,
                    // without showing an error.
                    StartSupportChatResult.WAITING_FOR_CONVERSATION,
                    StartSupportChatResult.GENERIC_SUCCESS,
                    StartSupportChatResult.ALREADY_STARTED_CONVERSATION,
                    StartSupportChatResult.ERROR_CUSTOMER_CARE_CHAT_FEATURE_DISABLED -> cView.finishFlow()
                    else -> {}
                }
                // Loading is hidden after every failure result while the view is still attached.
                cView.hideLoading()
            }
        }
    }
}
