package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The light and night flags of the current configuration, from the one the app starts with.
 */
class DarkModeRepository(night: Boolean) {
    private val state = MutableStateFlow(Pair(!night, night))
    val darkMode: StateFlow<Pair<Boolean, Boolean>> = state

    fun update(light: Boolean, night: Boolean) {
        state.value = Pair(light, night)
    }
}
