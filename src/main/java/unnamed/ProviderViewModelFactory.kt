package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import javax.inject.Provider

/**
 * Builds view models by asking the given provider, whatever class is requested; the cast to the
 * requested class is unchecked.
 */
class ProviderViewModelFactory<V : ViewModel>(private val provider: Provider<V>) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.get() as T
}
