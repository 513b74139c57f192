package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Native contacts with their numbers normalized; normalized turns true once done.
 */
class NormalizedContactsRepository(private val normalizer: () -> Unit) {
    @JvmField
    val normalized = MutableStateFlow(false)

    fun normalize() {
        normalizer()
        normalized.value = true
    }
}
