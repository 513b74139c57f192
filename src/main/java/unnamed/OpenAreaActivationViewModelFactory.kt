package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Builds the open area activation view model from its injected dependencies, whatever class is
 * asked for.
 */
class OpenAreaActivationViewModelFactory(
    private val dependencies: OpenAreaActivationViewModel.ActivationDependencies
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        OpenAreaActivationViewModel(dependencies.repository) as T
}
