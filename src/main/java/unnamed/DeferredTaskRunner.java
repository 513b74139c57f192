/*
 * PromiseTask that submits the loader's load call to its job executor with JobConfig.disk. It then
 * attaches a FailureLogger through thenFail and a SessionInfoDoneHandler bound to the store
 * through thenDone.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Promise;
import com.elrefen.deferred.PromiseTask;

public final class DeferredTaskRunner implements PromiseTask {
    public final SessionInfoStore owner;

    public DeferredTaskRunner(SessionInfoStore sessionInfoStore) {
        this.owner = sessionInfoStore;
    }

    @Override
    public final Promise run() {
        SessionInfoStore sessionInfoStore = this.owner;
        SessionInfoLoader loader = sessionInfoStore.loader;
        // The promise returned is the one from thenDone, so both handlers are in place before the
        // caller receives it.
        return loader.jobExecutor.submit(JobConfig.disk, () -> loader.load()).thenFail(new FailureLogger()).thenDone(new SessionInfoDoneHandler(sessionInfoStore));
    }
}
