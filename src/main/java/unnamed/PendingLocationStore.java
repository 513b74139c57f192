/*
 * Keeps a set of pending location strings in key-value storage. Writes run as a LocationTask on
 * the job executor, and each caller gets a Deferred that the success or failure callback settles.
 * Reads decode the stored set directly on the calling thread.
 */
package unnamed;

import com.squareup.moshi.Types;
import com.elrefen.commons.concurrent.JobConfig;

import java.lang.reflect.ParameterizedType;
import java.util.LinkedHashSet;
import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class PendingLocationStore {

    public final KeyValueStorage keyValueStorage;

    public final JobExecutor jobDispatcher;
    public final DeferredFactory deferredFactory;

    public PendingLocationStore(DeferredFactory deferredFactory, JobExecutor jobDispatcher, KeyValueStorage keyValueStorage) {
        Intrinsics.checkNotNullParameter(keyValueStorage, "keyValueStorage");
        Intrinsics.checkNotNullParameter(jobDispatcher, "jobDispatcher");
        Intrinsics.checkNotNullParameter(deferredFactory, "deferredFactory");
        this.keyValueStorage = keyValueStorage;
        this.jobDispatcher = jobDispatcher;
        this.deferredFactory = deferredFactory;
    }

    /**
     * Returns at once with an unsettled Deferred. The callbacks run in the DIRECT context of
     * whichever thread finishes the job.
     */
    public final com.elrefen.deferred.Deferred2 submitLocation(String location) {
        Intrinsics.checkNotNullParameter(location, "location");
        com.elrefen.deferred.Deferred2 deferred = this.deferredFactory.createDeferred();
        JobConfig config = JobConfig.DEFAULT;
        LocationTask task = new LocationTask(this, location);
        PromiseThenOnKt.thenOn(this.jobDispatcher.submitCallable(config, task), com.elrefen.deferred.ExecutionContext.DIRECT, new ActionInvoker3(deferred, 1), new LocationFailureCallback(deferred));
        return deferred;
    }

    public final Set<String> readLocations() {
        ParameterizedType newParameterizedType = Types.newParameterizedType(Set.class, String.class);
        Intrinsics.checkNotNullExpressionValue(newParameterizedType, "newParameterizedType(...)");
        // The Set<String> type built above tells the storage which generic type to decode.
        Set<String> set = (Set) this.keyValueStorage.getValueWithType(LocationStorageKeys.PENDING_LOCATIONS, newParameterizedType);
        // A missing entry yields a new, empty, mutable LinkedHashSet rather than null.
        return set == null ? new LinkedHashSet<>() : set;
    }
}
