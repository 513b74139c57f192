package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The light and night flags of the current configuration.
 */
class DarkModeRepository {
    private val state = MutableStateFlow(Pair(true, false))
    val darkMode: StateFlow<Pair<Boolean, Boolean>> = state

    fun update(light: Boolean, night: Boolean) {
        state.value = Pair(light, night)
    }
}
