/*
 * Turns the backend's support flow DTOs into what the flow runs on. SupportFlowMapper wraps a
 * whole flow. StepResolver walks a step's next-step ids through the flow's step map to count how
 * many steps can still follow. StepMapper builds the domain step from a DTO and a step count, and
 * hands it back through a promise resolved on the dispatcher's main handler. EventSink is the
 * single-method receiver for context key/value pairs, which SupportFlowContextStorage implements.
 */
package unnamed

import com.elrefen.deferred.Deferred2
import com.elrefen.deferred.Promise
import com.elrefen.support.supportflow.data.SupportFlowError
import com.elrefen.support.supportflow.data.SupportFlowTrackingData
import com.elrefen.support.supportflow.data.api.SupportFlowDTO
import com.elrefen.support.supportflow.data.api.SupportFlowDiagnosticWorkflowStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowDuplicatedStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowEmailStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowIdVerificationStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowLongTextStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowMissingContactInfoStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowOptionDTO
import com.elrefen.support.supportflow.data.api.SupportFlowOptionsStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowPhoneNumberStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowSwitchStepDTO
import com.elrefen.support.supportflow.data.api.SupportFlowTrackingDTO
import com.elrefen.support.supportflow.domain.SupportFlowComplexOption
import com.elrefen.support.supportflow.domain.SupportFlowDiagnosticWorkflowStep
import com.elrefen.support.supportflow.domain.SupportFlowDuplicatedTicketStep
import com.elrefen.support.supportflow.domain.SupportFlowEmailStep
import com.elrefen.support.supportflow.domain.SupportFlowIdVerificationStep
import com.elrefen.support.supportflow.domain.SupportFlowLinkOption
import com.elrefen.support.supportflow.domain.SupportFlowLongTextStep
import com.elrefen.support.supportflow.domain.SupportFlowMissingContactInfoStep
import com.elrefen.support.supportflow.domain.SupportFlowOption
import com.elrefen.support.supportflow.domain.SupportFlowOptionsStep
import com.elrefen.support.supportflow.domain.SupportFlowPhoneNumberStep
import com.elrefen.support.supportflow.domain.SupportFlowSimpleOption
import com.elrefen.support.supportflow.domain.SupportFlowStep
import com.elrefen.support.supportflow.domain.SupportFlowSwitchStep
import com.elrefen.support.supportflow.domain.SupportFlowUnknownStep

/** A loaded support flow: its steps by id, the first one's id and the context it starts with. */
data class SupportFlow(
    val initialStep: String?,
    val steps: Map<String, SupportFlowStepDTO>,
    val events: Map<String, String>?,
    val flowTypeKey: String
)

/**
 * The DTO's initial step id and step map pass through unchanged, and its initialContext lands in
 * the events field; the flow type key comes from the caller, not the DTO.
 */
object SupportFlowMapper {
    fun map(dto: SupportFlowDTO, flowTypeKey: String) = SupportFlow(dto.initialStepId, dto.steps, dto.initialContext, flowTypeKey)
}

/** Takes the flow's context pairs. */
fun interface EventSink {
    /**
     * Takes one key/value pair per call; SupportFlowContextStorage's emit overwrites any answer
     * already under that key.
     */
    fun emit(pair: kotlin.Pair<String, String>)
}

/** How many steps can still follow a step: the longest way on from it (switch steps not shown). */
object StepResolver {
    /**
     * Seeds the seen set with the starting step so a path that loops back to it stops there. For
     * A→B→C this gives 2: B adds 1, C adds 1 and has no next step. For A→S→C with S a switch step,
     * it gives 1, because S adds 0.
     */
    fun resolve(step: SupportFlowStepDTO, steps: Map<String, SupportFlowStepDTO>): Int = remaining(step, steps, setOf(step))

    /**
     * Next ids missing from the map are dropped, and steps already on the current path are
     * skipped, so cycles end. The seen set grows per path, not globally, so two branches can both
     * count a shared step. A step with no reachable next step yields 0, because maxOfOrNull
     * returns null.
     */
    private fun remaining(step: SupportFlowStepDTO, steps: Map<String, SupportFlowStepDTO>, seen: Set<SupportFlowStepDTO>): Int =
        nextStepIds(step).mapNotNull { steps[it] }.filter { it !in seen }
            .maxOfOrNull { (if (it is SupportFlowSwitchStepDTO) 0 else 1) + remaining(it, steps, seen + it) } ?: 0

    /**
     * Options steps contribute each option's non-null next id, and switch steps contribute every
     * case's id. Duplicated-ticket, missing-contact, diagnostic and other step types fall to else
     * and end the path.
     */
    private fun nextStepIds(step: SupportFlowStepDTO): List<String> = when (step) {
        is SupportFlowOptionsStepDTO -> step.options.mapNotNull { it.nextStepId }
        is SupportFlowPhoneNumberStepDTO -> listOfNotNull(step.nextStepId)
        is SupportFlowEmailStepDTO -> listOfNotNull(step.nextStepId)
        is SupportFlowLongTextStepDTO -> listOfNotNull(step.nextStepId)
        is SupportFlowIdVerificationStepDTO -> listOfNotNull(step.nextStepId)
        is SupportFlowSwitchStepDTO -> step.cases.map { it.nextStepId }
        else -> emptyList()
    }
}

/** A step of the backend's flow as the flow shows it, handed on through the dispatcher's main thread. */
object StepMapper {
    /**
     * The DTO is mapped synchronously on the caller's thread, so an exception from map reaches the
     * caller. Only the resolve is posted to the main handler, and this method never rejects the
     * deferred.
     */
    fun toPromise(stepData: SupportFlowStepDTO, triggers: Int, dispatcher: Dispatcher<*>): Promise<SupportFlowStep, SupportFlowError, Unit> {
        val deferred = Deferred2<SupportFlowStep, SupportFlowError, Unit>()
        val step = map(stepData, triggers)
        dispatcher.mainHandler.post { deferred.resolve(step) }
        return deferred
    }

    /**
     * Options and switch steps get null tracking. Missing-contact, id-verification and switch
     * steps get an empty title. A null minLength on a long-text step becomes 0, and any unmatched
     * DTO type becomes SupportFlowUnknownStep.
     */
    fun map(dto: SupportFlowStepDTO, maxSteps: Int): SupportFlowStep = when (dto) {
        is SupportFlowOptionsStepDTO ->
            SupportFlowOptionsStep(dto.title, maxSteps, null, dto.options.mapIndexed { index, option -> option(index, option, dto.contextKey) })
        is SupportFlowPhoneNumberStepDTO ->
            SupportFlowPhoneNumberStep(dto.title, maxSteps, dto.eventTracking.toData(), dto.placeholder, dto.contextKey, dto.nextStepId)
        is SupportFlowEmailStepDTO ->
            SupportFlowEmailStep(dto.title, maxSteps, dto.eventTracking.toData(), dto.placeholder, dto.contextKey, dto.nextStepId)
        is SupportFlowLongTextStepDTO -> SupportFlowLongTextStep(
            dto.title, maxSteps, dto.eventTracking.toData(), dto.placeholder, dto.callToActionText, dto.contextKey,
            dto.minLength ?: 0, dto.maxLength, dto.nextStepId
        )
        is SupportFlowDuplicatedStepDTO ->
            SupportFlowDuplicatedTicketStep(dto.title, maxSteps, dto.eventTracking.toData(), dto.ticket.toTicket())
        is SupportFlowMissingContactInfoStepDTO ->
            SupportFlowMissingContactInfoStep("", maxSteps, dto.eventTracking.toData(), dto.phoneNumber)
        is SupportFlowDiagnosticWorkflowStepDTO ->
            SupportFlowDiagnosticWorkflowStep(dto.title, maxSteps, dto.eventTracking.toData(), dto.workflowId, dto.description)
        is SupportFlowIdVerificationStepDTO -> SupportFlowIdVerificationStep(
            "", maxSteps, dto.eventTracking.toData(), dto.idContextKey, dto.checkContextKey, dto.isCheckMandatory, dto.nextStepId
        )
        is SupportFlowSwitchStepDTO ->
            SupportFlowSwitchStep("", maxSteps, null, dto.contextKey, dto.cases.map { SwitchCase(it.value, it.nextStepId) })
        else -> SupportFlowUnknownStep()
    }

    /**
     * The option id is its position as text: "0", "1" and so on. The context pair exists only when
     * both the step's key and the option's value are non-null. For example, key "reason" and value
     * "late" give "reason" to "late".
     */
    private fun option(index: Int, dto: SupportFlowOptionDTO, contextKey: String?): SupportFlowOption {
        val pair = contextKey?.let { key -> dto.contextValue?.let { key to it } }
        val tracking = dto.eventTracking.toData()
        return when {
            // Checked first, so a LINK option with a url and detail text stays a link. A LINK
            // without a url falls through, and the link's detail defaults to the option text.
            dto.optionType == "LINK" && dto.url != null ->
                SupportFlowLinkOption(index.toString(), dto.text, dto.url, dto.detailText ?: dto.text, pair, dto.nextStepId, tracking)
            // Any option with detail text becomes complex whatever its type. A COMPLEX option
            // without detail text gets an empty description.
            dto.optionType == "COMPLEX" || dto.detailText != null ->
                SupportFlowComplexOption(index.toString(), dto.text, dto.detailText ?: "", pair, dto.nextStepId, tracking)
            else -> SupportFlowSimpleOption(index.toString(), dto.text, pair, dto.nextStepId, tracking)
        }
    }

    private fun SupportFlowTrackingDTO.toData() = SupportFlowTrackingData(screenName, category, action, label)
}
