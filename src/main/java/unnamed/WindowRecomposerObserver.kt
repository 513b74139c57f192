/*
 * Ties a Compose Recomposer to a window's lifecycle. On create it starts the recompose loop in the
 * given scope, feeding animation-scale updates while the loop runs and removing itself when the
 * loop ends. On start it opens an optional latch once, resuming every continuation queued on it,
 * and resumes whatever the recomposer returns if its s flag was set; stop sets that flag and
 * destroy calls v.
 */
package unnamed

import android.view.View
import androidx.compose.runtime.Recomposer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import kotlin.coroutines.resume
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class WindowRecomposerObserver(
    private val coroutineContext: CoroutineScope,
    private val awaiter: MutexContextElement?,
    private val recomposer: Recomposer,
    private val animationScaleRef: Ref<FloatContextElement?>,
    private val view: View,
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            // UNDISPATCHED starts the body at once on the caller's thread, so the first animation
            // scale is applied before onStateChanged returns.
            Lifecycle.Event.ON_CREATE -> coroutineContext.launch(
                start = CoroutineStart.UNDISPATCHED
            ) {
                var animationScaleJob: Job? = null
                try {
                    val animationElement = animationScaleRef.value
                    animationScaleJob = animationElement?.let {
                        val animationScale = view.context.applicationContext.getAnimationScale()
                        it.value.updateScale(animationScale.value)
                        launch {
                            animationScale.collect { scaleFactor ->
                                it.value.updateScale(scaleFactor)
                            }
                        }
                    }

                    // Suspends while the recomposer runs; once it returns or fails, the finally
                    // block cancels the scale collector and unregisters this observer.
                    recomposer.runRecomposeAndApplyChanges()
                } finally {
                    animationScaleJob?.cancel()
                    source.lifecycle.removeObserver(this@WindowRecomposerObserver)
                }
            }

            Lifecycle.Event.ON_START -> {
                awaiter?.let { awaiterElement ->
                    val awaiterContext = awaiterElement.latch
                    synchronized(awaiterContext.lock) {
                        if (!awaiterContext.isResumed) {
                            awaiterContext.isResumed = true
                            val toResume = awaiterContext.pending
                            // pending and spare are swapped, then the old pending list is drained
                            // and cleared, leaving it empty as the next spare.
                            awaiterContext.pending = awaiterContext.spare
                            awaiterContext.spare = toResume
                            for (i in toResume.indices) toResume[i].resume(Unit)
                            toResume.clear()
                        }
                    }
                }
                // s is read and cleared under the lock, but the returned continuation is resumed
                // only after leaving the lock, and only when s was set, as ON_STOP does.
                val continuation = synchronized(recomposer.b) {
                    if (recomposer.s) {
                        recomposer.s = false
                        recomposer.x()
                    } else null
                }
                continuation?.resume(Unit)
            }

            Lifecycle.Event.ON_STOP -> synchronized(recomposer.b) { recomposer.s = true }
            Lifecycle.Event.ON_DESTROY -> recomposer.v()
            else -> Unit
        }
    }
}
