/*
 * Resolves the params into a url once, as soon as the view model is built, and reports the outcome
 * through finishActivityLiveData for the screen to observe. The lookup runs on the IO dispatcher.
 * The result comes back on viewModelScope's main dispatcher, so value can be set directly.
 */
package unnamed

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.elrefen.explore.content.repository.CardData
import com.elrefen.explore.content.usecase.action.OpenExploreUrlActionFactory
import com.elrefen.explore.resolveurl.repository.ResolveUrlRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Asks the backend for the url the params resolve to and opens it, then finishes; a failed
 * request shows the error.
 */
class ExploreResolveUrlViewModel(
    private val provider: Provider,
    private val params: String,
    private val cardData: CardData?
) : ViewModel() {

    class Provider(
        val repository: ResolveUrlRepository,
        val openExploreUrlActionFactory: OpenExploreUrlActionFactory
    )

    sealed class State {
        object Loading : State()
        object Error : State()
        object Finish : State()
    }

    /**
     * Starts as Loading, so an observer that attaches before the request ends sees the wait state.
     */
    val finishActivityLiveData = MutableLiveData<State>(State.Loading)

    init {
        viewModelScope.launch {
            val resolved = withContext(Dispatchers.IO) { provider.repository.resolveUrl(params) }
            // A null answer from the repository counts as a failed request.
            if (resolved == null) {
                finishActivityLiveData.value = State.Error
            } else {
                // Finish is set only from the action's completion callback, so the screen stays
                // Loading until the action reports back.
                provider.openExploreUrlActionFactory.build(resolved.url, cardData) {
                    finishActivityLiveData.value = State.Finish
                }.execute()
            }
        }
    }
}
