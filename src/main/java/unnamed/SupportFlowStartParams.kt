package unnamed

import com.elrefen.support.supportflow.ui.model.PrefilledSelections

/** What a support flow starts with: its kind, with the selections already made; Default starts none. */
sealed class SupportFlowStartParams {
    data class Ticketing(val preFilledSelections: PrefilledSelections) : SupportFlowStartParams()

    data class SupportChat(val preFilledSelections: PrefilledSelections) : SupportFlowStartParams()

    object Default : SupportFlowStartParams()

    data class Diagnostic(
        val diagnosticId: String,
        val title: String,
        val progressPercentage: Int,
        val initialContext: Map<String, String>
    ) : SupportFlowStartParams()
}
