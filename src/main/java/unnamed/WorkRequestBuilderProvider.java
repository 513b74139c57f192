package unnamed;

import androidx.work.ListenableWorker;
import androidx.work.OneTimeWorkRequest;

/**
 * Gives the job scheduler the builder of a one-time work request for a worker class.
 */
public final class WorkRequestBuilderProvider {
    public OneTimeWorkRequest.Builder oneTimeWorkRequestBuilder(Class<? extends ListenableWorker> workerClass) {
        return new OneTimeWorkRequest.Builder(workerClass);
    }
}
