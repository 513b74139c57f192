/*
 * Task that starts a fetch from the app update repository's source and returns the resulting
 * promise. An AppUpdateFilter is attached for the done case, and two callbacks bound to this task
 * are attached through always.
 */
package unnamed;

import com.elrefen.deferred.Promise;

public final class PrefetchTask implements PromiseTask {
    public final AppUpdateRepository appUpdateRepository;

    public final DeferredFactory deferredFactory;

    public PrefetchTask(AppUpdateRepository appUpdateRepository, DeferredFactory deferredFactory) {
        this.appUpdateRepository = appUpdateRepository;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public final Promise<Boolean, Void, Void> execute() {
        AppUpdateRepository appUpdateRepository = this.appUpdateRepository;
        return appUpdateRepository.source.fetch().done(new AppUpdateFilter(appUpdateRepository)).always(new PrefetchResultCallback(this), new PrefetchCompletionCallback(this));
    }
}
