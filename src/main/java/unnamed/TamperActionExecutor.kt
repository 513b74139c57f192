/*
 * Runs a tamper-action use case on a background coroutine, but only after a shared signal has been
 * completed elsewhere. Each execute call launches a coroutine that waits on tamperStatusSource.
 * Under a lock, the first caller to arrive builds the use case from the application's injection
 * component, and later calls reuse that instance.
 */
package unnamed

import android.content.Context
import com.elrefen.messenger.MessengerApplication
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TamperActionExecutor(private val context: Context) {

    private lateinit var executeTamperActionIfNeeded: ExecuteTamperActionIfNeeded
    private val scope = CoroutineScope(Dispatchers.Default)
    /**
     * Once this is set to true, the use case is not built again by this executor instance. The
     * flag is also the lock object.
     */
    private val initialized = AtomicBoolean(false)

    fun execute(action: String, force: Boolean) {
        scope.launch {
            // Calls made before the signal completes stay suspended here; they are not dropped.
            tamperStatusSource.await() // Suspends until it's completed
            synchronized(initialized) { if (initialized.compareAndSet(false, true)) {
                (context.applicationContext as MessengerApplication).injectionComponent?.apply {
                    executeTamperActionIfNeeded = ExecuteTamperActionIfNeeded(
                        this.componentImpl.tamperDetectorProvider.get(),
                        TamperActionRepository(
                            TamperActionDataSource(
                                this.componentImpl.tamperActionApiProvider.get(),
                                this.componentImpl.tamperActionMapper()
                            ),
                            this.componentImpl.tamperActionCacheProvider.get()
                        ),
                        LazyProvider.of(this.componentImpl.tamperActionTrackerProvider)
                    )
                }
            } }
            // Other coroutines wait on the lock above until the winner has finished building the
            // use case.
            executeTamperActionIfNeeded.execute(context, action, force)
        }
    }

    companion object {
        /**
         * All executors in the process share this signal, so completing it once releases every
         * waiting call and lets later calls pass immediately.
         */
        val tamperStatusSource = CompletableDeferred<Unit>()
    }
}
