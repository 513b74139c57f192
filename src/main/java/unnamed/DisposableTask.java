package unnamed;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

/**
 * Handle of one running piece of top bar work (an icon load or a badge subscription): dispose()
 * cancels the job it holds, once; an empty handle does nothing.
 */
public final class DisposableTask {
    public Job job;

    public DisposableTask() {
    }

    public DisposableTask(Job job) {
        this.job = job;
    }

    public final void dispose() {
        Job running = this.job;
        this.job = null;
        if (running != null) {
            running.cancel((CancellationException) null);
        }
    }
}
