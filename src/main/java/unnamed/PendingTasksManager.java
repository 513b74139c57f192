/*
 * Works out which deferred tasks are still pending. It tries three sources in order: the
 * repository's in-memory list, then task ids cached in storage, and finally feature-flag task
 * types. Ids and flag keys are looked up in the injected pendingTasks map, and only entries whose
 * task is set are kept. persistAndResolve writes a list back to memory and to storage as type
 * strings, which later loads turn back into entries through the same map; those strings therefore
 * only match if they equal the map's keys. Each Deferred here is resolved before the method that
 * holds it returns.
 */
package unnamed;

import com.elrefen.commons.log.Logger;
import com.elrefen.deferred.Deferred;
import com.elrefen.pendingtasks.domain.PendingTasksRepository;
import com.elrefen.pendingtasks.storage.CachedPendingTasksDO;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class PendingTasksManager {
    public final DeferredFactory deferredFactory;
    public final JobExecutor jobDispatcher;
    public final LoginService isAnonymousAccessActivated;
    /**
     * Keyed by task id string; cached ids and feature-flag remote keys are both looked up here.
     */
    public final Map<String, DeferredTaskEntry> pendingTasks;
    public final PendingTasksRepository repository;
    public final TimeProvider timeProvider;
    public final GetVersionCode versionCodeProvider;

    public PendingTasksManager(TimeProvider timeProvider, PendingTasksRepository repository, JobExecutor jobDispatcher, DeferredFactory deferredFactory, GetVersionCode getVersionCode, Map<String, DeferredTaskEntry> pendingTasks, LoginService isAnonymousAccessActivated) {
        Intrinsics.checkNotNullParameter(timeProvider, "timeProvider");
        Intrinsics.checkNotNullParameter(repository, "repository");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        Intrinsics.checkNotNullParameter(getVersionCode, "getVersionCode");
        Intrinsics.checkNotNullParameter(pendingTasks, "pendingTasks");
        Intrinsics.checkNotNullParameter(isAnonymousAccessActivated, "isAnonymousAccessActivated");
        this.timeProvider = timeProvider;
        this.repository = repository;
        this.jobDispatcher = jobDispatcher;
        this.deferredFactory = deferredFactory;
        this.versionCodeProvider = getVersionCode;
        this.pendingTasks = pendingTasks;
        this.isAnonymousAccessActivated = isAnonymousAccessActivated;
    }

    /**
     * Order matters: the in-memory list is set first, so the deferred resolves with the
     * repository's current tasks rather than with the argument. For example, entries whose task
     * types are A and B are cached as the strings of A and B.
     */
    public static final void persistAndResolve(PendingTasksManager pendingTasksManager, Deferred pendingTask, ArrayList list) {
        pendingTasksManager.repository.setTasks(list);
        PendingTasksRepository repository2 = pendingTasksManager.repository;
        ArrayList arrayList = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(list, 10));
        Iterator it = list.iterator();
        while (it.hasNext()) {
            arrayList.add(((DeferredTaskEntry) it.next()).repository.getTaskType().toString());
        }
        repository2.getStorage().save(new CachedPendingTasksDO(arrayList));
        pendingTask.resolve(repository2.getTasks());
    }

    public final Deferred loadPendingTasks() {
        Deferred pendingTask = this.deferredFactory.createDeferred();
        PendingTasksRepository repository2 = this.repository;
        ArrayList cachedTasks = repository2.getTasks();
        List list = cachedTasks;
        // Storage is consulted only when memory is empty, so an in-memory list always takes
        // precedence over the cache.
        if (cachedTasks.isEmpty()) {
            CachedPendingTasksDO cached = repository2.getStorage().store.getValue(AppComponent.PENDING_TASKS_KEY, CachedPendingTasksDO.class);
            List empty = java.util.Collections.emptyList();
            // A missing cache entry counts as no ids; ids with no matching entry, or with an entry
            // without a task, are dropped.
            cachedTasks = findTasksByIds(cached != null ? cached.getTasks() : empty);
            list = cachedTasks;
            if (!cachedTasks.isEmpty()) {
                repository2.setTasks(cachedTasks);
            } else {
                // Falling back to the empty list sends control into the feature-flag branch below.
                list = empty;
            }
        }
        if (list.isEmpty()) {
            Logger.verbose("PendingTasks", "No more tasks to execute");
            // Anonymous access selects the anonymous task set instead of the regular pending
            // types. The result replaces the in-memory list even when it is empty, and it is not
            // written to storage here.
            repository2.setTasks(findTasksByRequest(this.isAnonymousAccessActivated.isActive() ? repository2.getAnonymousTasks() : repository2.getPendingTaskTypes()));
            pendingTask.resolve(repository2.getTasks());
            return pendingTask;
        }
        Logger.verbose("PendingTasks", "Returning cached tasks");
        pendingTask.resolve(list);
        return pendingTask;
    }

    /**
     * Looks up each feature flag by its remoteKey, keeping input order and skipping flags that
     * have no entry or whose entry has no task; an empty input gives an empty list. Every element
     * must be a FeatureFlag, or the loop cast fails.
     */
    public final ArrayList findTasksByRequest(List list) {
        ArrayList arrayList = new ArrayList();
        for (FeatureFlag featureFlag : (List<FeatureFlag>) list) {
            DeferredTaskEntry entry = this.pendingTasks.get(featureFlag.remoteKey);
            DeferredTaskEntry task = null;
            if (entry != null) {
                task = entry.task != null ? entry : null;
            }
            if (task != null) {
                arrayList.add(task);
            }
        }
        return arrayList;
    }

    /**
     * Applies the same filter as findTasksByRequest, but over plain id strings; duplicate ids
     * yield duplicate entries.
     */
    public final ArrayList findTasksByIds(List list) {
        ArrayList arrayList = new ArrayList();
        Iterator it = list.iterator();
        while (it.hasNext()) {
            DeferredTaskEntry entry = this.pendingTasks.get((String) it.next());
            DeferredTaskEntry task = null;
            if (entry != null) {
                task = entry.task != null ? entry : null;
            }
            if (task != null) {
                arrayList.add(task);
            }
        }
        return arrayList;
    }
}
