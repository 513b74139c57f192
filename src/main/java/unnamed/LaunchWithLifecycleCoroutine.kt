/*
 * Runs the block each time the owner's lifecycle reaches minState and cancels it when the
 * lifecycle drops below; run suspends until the lifecycle is destroyed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope

/**
 * Исходный класс: LifecycleScopesKt$launch$1
 */
internal class LaunchWithLifecycleCoroutine(private val owner: LifecycleOwner, private val minState: Lifecycle.State, private val block: suspend CoroutineScope.() -> Unit) {
    suspend fun run() {
        owner.lifecycle.repeatOnLifecycle(minState, block)
    }
}
