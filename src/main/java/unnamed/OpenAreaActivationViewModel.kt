/*
 * Activates the open area as soon as the view model is created and exposes the outcome as a state
 * flow. Each attempt first sets status to Activating, then runs activateOpenArea on the
 * repository's dispatcher, then maps the result into the state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.OpenAreaActivationState.Status

class OpenAreaActivationViewModel(
    val repository: ActivationRepository
) : ViewModel() {

    /**
     * Starts as Activating and not activated; state exposes this same flow.
     */
    val mutableState = MutableStateFlow(OpenAreaActivationState(Status.Activating, false))
    val state = mutableState

    init {
        tryOpenAreaActivation()
    }

    /**
     * Can be called again to retry; each call launches its own coroutine.
     */
    fun tryOpenAreaActivation() {

        viewModelScope.launch {
            // Change state.
            mutableState.update { it.copy(status = Status.Activating) }

            // Activate area, then change state.
            val result = withContext(repository.dispatcher) {
                repository.activateOpenArea()
            }
            mutableState.update { current ->
                when (result) {
                    is ConnectionResult.ConnectionError -> current.copy(status = Status.ConnectionError)
                    is ConnectionResult.UnexpectedError -> current.copy(status = Status.UnexpectedError)
                    // FeatureDisabled and Success: the screen goes on to the main screen
                    else -> current.copy(isActivated = true)
                }
            }
        }
    }

    class ActivationDependencies(
        val repository: ActivationRepository
    )
}
