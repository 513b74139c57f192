package unnamed

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs work off the main thread for as long as the owning activity lives; its jobs are cancelled
 * when the activity is destroyed.
 */
class ActivityLifecycleCoroutineScope(private val lifecycleOwner: LifecycleOwner) {

    fun launch(block: suspend CoroutineScope.() -> Unit): Job =
        lifecycleOwner.lifecycleScope.launch(Dispatchers.IO, block = block)
}
