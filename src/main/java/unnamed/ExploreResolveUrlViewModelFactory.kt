package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.elrefen.explore.content.repository.CardData

/** Builds the resolve URL screen's view model with the intent's params and card. */
class ExploreResolveUrlViewModelFactory(
    private val provider: ExploreResolveUrlViewModel.Provider,
    private val params: String,
    private val cardData: CardData?
) : ViewModelProvider.Factory {
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        ExploreResolveUrlViewModel(provider, params, cardData) as T
}
