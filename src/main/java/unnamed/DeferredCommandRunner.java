/*
 * Serves a stored contact entry both synchronously and through promises run on the disk job queue.
 * getPromise and waitFor each create a deferred, hand it to a job submitted to the executor and
 * return it at once, so callers get a result only when that job settles it. release and get go
 * straight to the source, and reset erases the profile preference keys.
 */
package unnamed;

import com.elrefen.commons.concurrent.JobConfig;
import com.elrefen.deferred.Deferred2;
import com.elrefen.deferred.Promise;

public final class DeferredCommandRunner implements PromiseSource2 {
    public final JobExecutor executor;
    public final DeferredSource source;
    public final DeferredFactory factory;

    public DeferredCommandRunner(final DeferredSource source,
                                 final JobExecutor executor,
                                 final DeferredFactory factory) {
        this.source = source;
        this.executor = executor;
        this.factory = factory;
    }

    @Override
    public final Promise<ContactEntry, LoadFailure, Void> getPromise() {
        final Deferred2 deferred = factory.createDeferred();
        // The callable gets this runner and the deferred, and the returned promise stays pending
        // until that job settles it.
        executor.submitCallable(JobConfig.disk, new DeferredCallable(this, deferred));
        return deferred;
    }

    @Override
    public final void release(final ContactEntry object) {
        source.store(object);
    }

    @Override
    public final Promise<Void, InterruptedException, Void> waitFor(final ContactEntry hold) {
        final Deferred2 deferred = factory.createDeferred();
        executor.submit(JobConfig.disk, new OperationRunnable2(this, hold, 1, deferred));
        return deferred;
    }

    @Override
    public final Optional<ContactEntry> get() {
        return source.load();
    }

    @Override
    public final void reset() {
        // Clears the profile keys one at a time, straight from the source's preferences rather
        // than through store.
        source.preferences.clearKey(UserProfileKeys.USER_UID);
        source.preferences.clearKey(UserProfileKeys.USER_NAME);
        source.preferences.clearKey(UserProfileKeys.USER_SURNAME);
        source.preferences.clearKey(UserProfileKeys.USER_AVATAR_PATH);
        source.preferences.clearKey(UserProfileKeys.USER_PHONES);
        source.preferences.clearKey(UserProfileKeys.USER_PROFILE_TITLE);
        source.preferences.clearKey(UserProfileKeys.USER_PROFILE_SUBTITLE);
        source.preferences.clearKey(UserProfileKeys.USER_PROFILE_LAST_UPDATE);
    }
}
