package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

/** A view model factory that builds the overlay's view model through its provider. */
fun WebLoadingOverlayViewModel.Provider.asViewModelFactory(): ViewModelProvider.Factory {
    val provider = this
    return object : ViewModelProvider.Factory {
        override fun <T : ViewModel> create(modelClass: Class<T>): T = modelClass.cast(provider.get())!!
    }
}
