package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrefen.messenger.permissions.ui.viewmodel.InitialPermissionsViewModel

/**
 * Builds the initial permissions view model from its injected categories, whatever class is asked
 * for.
 */
class ViewModelFactoryAdapter(
    private val holder: InitialPermissionsViewModel.PermissionCategoriesHolder
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        InitialPermissionsViewModel(holder.data) as T
}
