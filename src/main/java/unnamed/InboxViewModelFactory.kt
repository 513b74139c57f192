package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrefen.inbox.feed.ui.viewmodel.InboxViewModel

/** Builds the inbox feed's view model through its provider. */
class InboxViewModelFactory(private val provider: InboxViewModel.Factory) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = provider.create() as T
}
