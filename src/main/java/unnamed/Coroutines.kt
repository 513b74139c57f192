package unnamed

import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.sync.Mutex

/**
 * Builds the coroutine primitives the API client locks with.
 */
object Coroutines {
    @JvmStatic
    fun newMutex(): Mutex = Mutex()

    /** The owner's lifecycle scope, cancelled when the owner is destroyed. */
    @JvmStatic
    fun lifecycleScope(owner: LifecycleOwner): LifecycleCoroutineScope = owner.lifecycleScope
}
