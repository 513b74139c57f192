package unnamed

import android.animation.ObjectAnimator
import android.widget.ProgressBar

/** Moves a progress bar from its progress to the new one, animated. */
class ProgressUpdater(private val progressBar: ProgressBar, private val newProgress: Int) : Runnable {
    override fun run() {
        ObjectAnimator.ofInt(progressBar, "progress", progressBar.progress, newProgress).start()
    }
}
