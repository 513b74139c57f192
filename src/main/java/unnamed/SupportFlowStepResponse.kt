package unnamed

import com.elrefen.support.supportflow.ui.model.EmailSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.FinalDiagnosticSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.IdVerificationSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.MultiInputSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.PhoneNumberSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowEventTrackingViewModel
import com.elrefen.support.supportflow.ui.model.SupportFlowOptionViewModel

/** The user's answer to a step of the support flow, which the step hands to the flow's presenter. */
sealed class SupportFlowStepResponse {
    data class OptionSelected(
        val option: SupportFlowOptionViewModel,
        val eventTracking: SupportFlowEventTrackingViewModel?
    ) : SupportFlowStepResponse()

    data class PhoneNumberEntered(val contextKey: PhoneNumberSupportFlowStepViewModel, val selectedId: String) :
        SupportFlowStepResponse()

    data class LongTextEntered(val simpleOption: LongTextSupportFlowStepViewModel, val selectedId: String) :
        SupportFlowStepResponse()

    data class EmailEntered(val longTextContext: EmailSupportFlowStepViewModel, val text: String) : SupportFlowStepResponse()

    data class IdVerificationEntered(
        val idVerificationContext: IdVerificationSupportFlowStepViewModel,
        val idValue: String,
        val isChecked: Boolean
    ) : SupportFlowStepResponse()

    /** The user moved on from a step that asks nothing (an info step). */
    data class Next(val eventTracking: SupportFlowEventTrackingViewModel?) : SupportFlowStepResponse()

    /** The user tapped a final step's main button. */
    data class PrimaryAction(
        val step: FinalDiagnosticSupportFlowStepViewModel,
        val eventTracking: SupportFlowEventTrackingViewModel?
    ) : SupportFlowStepResponse()

    /** The user tapped a final step's second button. */
    data class SecondaryAction(
        val step: FinalDiagnosticSupportFlowStepViewModel,
        val eventTracking: SupportFlowEventTrackingViewModel?
    ) : SupportFlowStepResponse()

    /** The user picked these options of a multiple options step. */
    data class OptionsSelected(
        val options: List<SupportFlowOptionViewModel.SimpleSupportFlowOptionViewModel>,
        val eventTracking: SupportFlowEventTrackingViewModel?
    ) : SupportFlowStepResponse()

    /** The user sent a multi input step's values, one for each input's key. */
    data class SubmitInput(
        val step: MultiInputSupportFlowStepViewModel,
        val inputValues: List<InputValue>,
        val eventTrackingViewModel: SupportFlowEventTrackingViewModel?
    ) : SupportFlowStepResponse()

    data class InputValue(val key: String, val value: String)
}
