package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/**
 * Lets a ViewModelProvider build the loading overlay's view model through the screen's
 * [WebLoadingOverlayViewModel.Provider]; any other class is refused.
 */
fun WebLoadingOverlayViewModel.Provider.asViewModelFactory(): ViewModelProvider.Factory {
    val provider = this
    return object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
            require(modelClass.isAssignableFrom(WebLoadingOverlayViewModel::class.java)) {
                "Unknown ViewModel class: ${modelClass.name}"
            }
            return provider.get() as T
        }
    }
}
