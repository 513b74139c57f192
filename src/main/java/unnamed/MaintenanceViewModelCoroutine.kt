package unnamed

import com.elrefen.messenger.bottomnavbar.domain.BottomNavBarBL
import com.elrefen.messenger.bottomnavbar.domain.Tab
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.filter
import kotlin.coroutines.Continuation

/**
 * The maintenance view model's work launched when the watcher starts observing: it follows the
 * bottom bar's tabs and keeps, as the model's tab sections, one section per tab named by the tab's
 * id, in tab order. An empty tab list leaves the sections as they were.
 */
class MaintenanceViewModelCoroutine(
    private val viewModel: MaintenanceViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val bottomNavBar = viewModel.getNavigableSections.delegate as BottomNavBarBL
        bottomNavBar.tabs
            .filter { (it as List<*>).isNotEmpty() }
            .collect { tabs ->
                viewModel.tabSections = ArrayList<Section>((tabs as List<*>).map { Section.CustomSection((it as Tab).id) })
            }
    }
}
