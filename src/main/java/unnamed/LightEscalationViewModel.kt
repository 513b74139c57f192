package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * State of the light escalation screen: Loading until init or complete gives its outcome.
 */
class LightEscalationViewModel(@JvmField val apiSession: LightEscalationApiSession) : ViewModel() {
    @JvmField
    val stateHolder = MutableStateFlow<EscalationState>(EscalationState.Loading.INSTANCE)

    val escalationState: StateFlow<EscalationState> = stateHolder
}
