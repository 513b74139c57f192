package unnamed

import android.app.Activity
import android.content.Intent
import com.elrefen.support.diagnostics.data.FailureReasonData
import com.elrefen.support.diagnostics.data.api.DropdownStepDTO
import com.elrefen.support.diagnostics.data.api.FinalStepDTO
import com.elrefen.support.diagnostics.data.api.InfoStepDTO
import com.elrefen.support.diagnostics.data.api.MultiInputStepDTO
import com.elrefen.support.diagnostics.data.api.MultiSelectorStepDTO
import com.elrefen.support.diagnostics.data.api.OptionDTO
import com.elrefen.support.diagnostics.data.api.SingleInputStepDTO
import com.elrefen.support.diagnostics.data.api.SingleSelectorStepDTO
import com.elrefen.support.diagnostics.data.api.WaitStepDTO
import com.elrefen.support.diagnostics.data.api.WorkflowStepDTO
import com.elrefen.support.diagnostics.domain.ScalationType
import com.elrefen.support.diagnostics.ui.view.SupportDiagnosticsActivity
import com.elrefen.support.supportflow.ui.model.SupportFlowContext
import com.elrefen.support.supportflow.ui.model.SupportFlowEventTrackingViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowStepViewModel

/** A step of a diagnostic workflow, as the backend sends it; Loading and Starting are the screen's own waits. */
sealed class DiagnosticsStep {
    object LoadingStep : DiagnosticsStep()
}

object StartingStep : DiagnosticsStep()

data class DiagnosticsOption(val id: String, val text: String)

data class DiagnosticsInput(val key: String, val type: String, val hint: String)

data class SingleSelectorStep(val title: String, val description: String?, val options: List<DiagnosticsOption>, val isFirstStep: Boolean) : DiagnosticsStep()

data class DropdownSelectorStep(val title: String, val description: String?, val options: List<DiagnosticsOption>, val isFirstStep: Boolean) : DiagnosticsStep()

data class MultipleSelectorStep(val title: String, val description: String?, val options: List<DiagnosticsOption>, val isFirstStep: Boolean) : DiagnosticsStep()

data class PromptStep(val title: String, val description: String?, val isFirstStep: Boolean) : DiagnosticsStep()

data class MultiInputStep(val title: String, val description: String?, val inputs: List<DiagnosticsInput>, val isFirstStep: Boolean) : DiagnosticsStep()

data class InfoStep(val title: String, val description: String, val isFirstStep: Boolean) : DiagnosticsStep()

data class WaitStep(val description: String, val isFirstStep: Boolean) : DiagnosticsStep()

data class FailureReason(val reason: FailureReasonData, val phoneNumber: String?, val offerId: String?, val ticketId: String?)

/** How a diagnostic ended, which the tracking names its screen by. */
interface DiagnosticOutcome {
    val success: Boolean
    val failure: FailureReason?
    val scalation: ScalationType
}

data class FinalStep(
    override val success: Boolean,
    val title: String?,
    val description: String,
    val scalationType: ScalationType,
    val ticketId: String?,
    val failureReason: FailureReason?,
    val isFirstStep: Boolean
) : DiagnosticsStep(), DiagnosticOutcome {
    override val failure get() = failureReason
    override val scalation get() = scalationType
}

fun WorkflowStepDTO.toStep(): DiagnosticsStep = when (this) {
    is SingleSelectorStepDTO -> SingleSelectorStep(title, description, options.map { it.toOption() }, isFirstStep)
    is DropdownStepDTO -> DropdownSelectorStep(title, description, options.map { it.toOption() }, isFirstStep)
    is MultiSelectorStepDTO -> MultipleSelectorStep(title, description, options.map { it.toOption() }, isFirstStep)
    is SingleInputStepDTO -> PromptStep(title, description, isFirstStep)
    is MultiInputStepDTO -> MultiInputStep(title, description, inputs.map { DiagnosticsInput(it.inputKey, it.inputType, it.label) }, isFirstStep)
    is InfoStepDTO -> InfoStep(title, content, isFirstStep)
    is WaitStepDTO -> WaitStep(description, isFirstStep)
    is FinalStepDTO -> FinalStep(
        isResolved, title, message,
        when (scalationType) {
            ScalationType.SCALE_SUPPORT_CHAT -> ScalationType.SUPPORT_CHAT
            ScalationType.SCALE_TICKET_CREATED -> ScalationType.TICKET_CREATED
            else -> ScalationType.NONE
        },
        ticketId,
        failureDetails?.let {
            FailureReason(
                when (it.failureReason) {
                    FailureReasonData.SHOULD_CALL_SUPPORT_KEY -> FailureReasonData.SHOULD_CALL_SUPPORT
                    FailureReasonData.NOT_PRODUCT_OWNER_KEY -> FailureReasonData.NOT_PRODUCT_OWNER
                    FailureReasonData.EXIST_INCIDENT_KEY -> FailureReasonData.EXISTING_INCIDENT
                    FailureReasonData.MOBILE_DATA_EXHAUSTED_KEY -> FailureReasonData.MOBILE_DATA_EXHAUSTED
                    FailureReasonData.TICKET_DUPLICATED_KEY -> FailureReasonData.TICKET_DUPLICATED
                    else -> FailureReasonData.UNKNOWN
                },
                it.supportNumber, it.actionUrl, it.duplicatedTicketId
            )
        },
        isFirstStep
    )
}

private fun OptionDTO.toOption() = DiagnosticsOption(value, text)

/** An option of a diagnostics step as the flow's option steps show it; picking it answers its id. */
fun DiagnosticsOption.toSupportFlowOptionViewModel() =
    SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel(null, text, SupportFlowContext.ValueContext(id), null, null)

data class InputAnswer(val key: String, val value: String)

/** The answer to a diagnostics step, one case a request of the diagnostics client. */
sealed class DiagnosticsAnswer {
    data class SingleSelector(val value: String) : DiagnosticsAnswer()
    data class Dropdown(val value: String) : DiagnosticsAnswer()
    data class MultiSelector(val values: List<String>) : DiagnosticsAnswer()
    data class SingleInput(val value: String) : DiagnosticsAnswer()
    data class MultiInput(val inputs: List<InputAnswer>) : DiagnosticsAnswer()
    object GoNext : DiagnosticsAnswer()
}

/** The running workflow's context, as the last answer of the backend gave it, and the channel it runs on. */
class SupportDiagnosticsStorage(val channel: String) {
    @Volatile var workflowContext: Map<String, String>? = null
    @Volatile var isStartingWorkflow: Boolean = false
}

/** A promise of this factory, resolved with value: its callbacks run on the factory's dispatcher. */
fun <D, F, P> DeferredFactory.resolve(value: D): com.elrefen.deferred.Promise<D, F, P> = create<D, F, P>().apply { resolve(value) }

/** A promise of this factory, rejected with reason. */
fun <D, F, P> DeferredFactory.reject(reason: F): com.elrefen.deferred.Promise<D, F, P> = create<D, F, P>().apply { reject(reason) }

/** Runs the diagnostics use cases' requests, keeping the last one so that a retry can run it again. */
class ExecutorWithCache<T> {
    @Volatile var request: (() -> T)? = null

    fun run(block: () -> T): T {
        request = block
        return block()
    }
}

typealias PromiseProgress = Unit

/** What the diagnostics screen tells the screen that opened it. */
interface SupportFlowHelper {
    fun onFlowClosed()
    fun getContactHoursText(): String
}

/** The last step request, which a retry repeats. */
class StepProvider(
    val lastStepRequest: ExecutorWithCache<com.elrefen.deferred.Promise<DiagnosticsStep, com.elrefen.support.diagnostics.data.SupportDiagnosticsError, Unit>>,
    val deferredFactory: DeferredFactory
)

fun interface FlowCloser {
    fun openSupportChat()
}

fun interface TicketNavigator {
    fun onTicketCreated(ticketId: String)
}

fun interface MobileDataPurchaser {
    fun buyMobileData(offerId: String)
}

/** A step that has nothing to lose, the workflow's first, is left without asking. */
fun SupportFlowStepViewModel.canExitDirectly() = isFirstStep

/** The step's answer's tracking, where the step gives one. */
fun SupportFlowStepResponse.getTracking(): SupportFlowEventTrackingViewModel? = when (this) {
    is SupportFlowStepResponse.OptionSelected -> eventTracking
    is SupportFlowStepResponse.OptionsSelected -> eventTracking
    is SupportFlowStepResponse.Next -> eventTracking
    is SupportFlowStepResponse.PrimaryAction -> eventTracking
    is SupportFlowStepResponse.SecondaryAction -> eventTracking
    is SupportFlowStepResponse.SubmitInput -> eventTrackingViewModel
    is SupportFlowStepResponse.LongTextEntered -> simpleOption.eventTrackingViewModel
    else -> null
}

/** Carries the diagnostics screen into its graph. */
class DiagnosticsActivityModule(val activity: SupportDiagnosticsActivity)

/** The graphs of the support screens that the root graph builds. */
interface SupportComponent {
    fun supportDiagnosticsComponent(module: DiagnosticsActivityModule): ComponentBuilder<SupportDiagnosticsActivity>
}

/** Opens a diagnostic of the support flow in its own screen; the flow closes when the diagnostic ends well. */
class DiagnosticFlowOpener(private val activity: Activity) : OpenDiagnosticFlow {
    override fun invoke(workflowId: String, title: String, progress: Int, initialContext: Map<String, String>) {
        @Suppress("DEPRECATION")
        activity.startActivityForResult(
            Intent(activity, SupportDiagnosticsActivity::class.java)
                .putExtra("SupportDiagnosticsActivity.diagnostic_id_extra", workflowId)
                .putExtra("SupportDiagnosticsActivity.diagnostic_title_extra", title)
                .putExtra("SupportDiagnosticsActivity.diagnostic_progress_percentage_extra", progress)
                .putExtra("SupportDiagnosticsActivity.diagnostic_initial_context_extra", HashMap(initialContext)),
            300
        )
    }
}
