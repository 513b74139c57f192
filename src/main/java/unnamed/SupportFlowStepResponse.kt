package unnamed

import com.elrefen.support.supportflow.ui.model.EmailSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.IdVerificationSupportFlowStepViewModel
import com.elrefen.support.supportflow.ui.model.LongTextSupportFlowStepViewModel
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
}
