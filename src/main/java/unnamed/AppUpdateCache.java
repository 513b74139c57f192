/*
 * Keeps app-update state in memory and serves it through AppUpdateApi with deferreds that are
 * already settled when returned. Three Optional fields hold a count, a last-check time and update
 * data. The setters each overwrite one field, requestUpdate and getUpdateData read values back,
 * and fetchUpdateInfo clears the count and the time. Every deferred comes from the injected
 * DeferredFactory and is resolved or rejected before the method returns, so callbacks attached
 * later see the outcome at once.
 */
package unnamed;

import com.elrefen.deferred.Deferred2;

import com.elrefen.appupdate.domain.model.AppUpdateData;
import kotlin.jvm.internal.Intrinsics;

public final class AppUpdateCache implements AppUpdateApi {
    public final DeferredFactory deferredFactory;
    public Optional<Integer> attemptCount;
    public Optional<Long> lastCheckTime;
    public Optional<AppUpdateData> updateData;

    /**
     * All three fields start as the shared Optional.ABSENT, so any read before a setter runs takes
     * the not-found path.
     */
    public AppUpdateCache(DeferredFactory deferredFactory) {
        Optional optional = Optional.ABSENT;
        this.updateData = optional;
        this.lastCheckTime = optional;
        this.attemptCount = optional;
        this.deferredFactory = deferredFactory;
    }

    @Override
    public final Deferred2 requestUpdate() {
        Deferred2 deferredCreateDeferred = this.deferredFactory.createDeferred();
        // Resolves with the stored count. It rejects with UpdateStateNotFound when setUpdateState
        // has not run, or when fetchUpdateInfo has cleared the count since.
        if (this.attemptCount.isPresent()) {
            deferredCreateDeferred.resolve((Integer) this.attemptCount.get());
        } else {
            deferredCreateDeferred.reject(new UpdateStateNotFound());
        }
        return deferredCreateDeferred;
    }

    @Override
    public final Deferred2 scheduleReminder(long j) {
        Deferred2 deferredCreateDeferred = this.deferredFactory.createDeferred();
        this.lastCheckTime = Optional.fromNullable(Long.valueOf(j));
        deferredCreateDeferred.resolve(null);
        return deferredCreateDeferred;
    }

    @Override
    public final Deferred2 setUpdateState(int i) {
        Deferred2 deferredCreateDeferred = this.deferredFactory.createDeferred();
        this.attemptCount = Optional.fromNullable(Integer.valueOf(i));
        deferredCreateDeferred.resolve(null);
        return deferredCreateDeferred;
    }

    @Override
    public final Deferred2 startUpdate(AppUpdateData appUpdateData) {
        Deferred2 deferredCreateDeferred = this.deferredFactory.createDeferred();
        this.updateData = Optional.fromNullable(appUpdateData);
        deferredCreateDeferred.resolve(null);
        return deferredCreateDeferred;
    }

    @Override
    public final Deferred2 cancelUpdate() {
        // Passes null to startUpdate, which wraps it with Optional.fromNullable and stores that in
        // place of the current update data.
        return startUpdate(null);
    }

    @Override
    public final Result3<UpdateDataNotFound, AppUpdateData> getUpdateData() {
        Optional<AppUpdateData> optional = this.updateData;
        UpdateDataNotFound updateDataNotFound = new UpdateDataNotFound();
        // Throws NullPointerException if updateData is null. Otherwise it returns Right with the
        // data when present and Left with a new UpdateDataNotFound when not.
        Intrinsics.checkNotNullParameter(optional, "<this>");
        if (optional.isPresent()) {
            return new Result3.Right<>(optional.get());
        }
        return new Result3.Left<>(updateDataNotFound);
    }

    @Override
    public final Long getLastCheckTime() {
        // Reads the Optional's value field directly, without the isPresent check that the other
        // getters use.
        return this.lastCheckTime.value;
    }

    @Override
    public final Deferred2 fetchUpdateInfo() {
        Deferred2 deferredCreateDeferred = this.deferredFactory.createDeferred();
        // Clears the count and the time but leaves updateData as it was.
        Optional optional = Optional.ABSENT;
        this.lastCheckTime = optional;
        this.attemptCount = optional;
        deferredCreateDeferred.resolve(null);
        return deferredCreateDeferred;
    }
}
