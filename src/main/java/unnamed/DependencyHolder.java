/*
 * Keeps only the ModelStore from its constructor arguments; the thread context, locale source,
 * worker, queue, storage, device info and tracker are accepted but not stored.
 */
package unnamed;

import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;

public final class DependencyHolder {
    public final ModelStore dependency;

    public DependencyHolder(ModelStore modelStore, ThreadContext threadContext, LocaleSource localeSource, SyncWorker syncWorker, JobQueue jobQueue, Storage storageBackend, DeviceInfo deviceInfo, RequestTracker requestTracker) {
        this.dependency = modelStore;
    }
}
