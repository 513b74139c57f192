/*
 * WorkerInstantiator shared through a single INSTANCE. Its prepareWorker passes each of its three
 * arguments to ParameterChecks.checkParameter and does nothing else.
 */
package unnamed;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class NoOpWorkerFactory extends WorkerInstantiator {
    public static final NoOpWorkerFactory INSTANCE;

    static {
        INSTANCE = new NoOpWorkerFactory();
    }

    @Override
    public final void prepareWorker(final Context appContext, final String workerClassName, final WorkerParameters workerParameters) {
        ParameterChecks.checkParameter(appContext, "appContext");
        ParameterChecks.checkParameter(workerClassName, "workerClassName");
        ParameterChecks.checkParameter(workerParameters, "workerParameters");
    }
}
