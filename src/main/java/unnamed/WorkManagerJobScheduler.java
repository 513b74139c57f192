/*
 * Schedules and cancels background sync work in WorkManager, using each task's name as the work
 * tag. schedule builds a one-time SyncWorker request with a network constraint and input data
 * naming the task. It then cancels existing work under that tag and enqueues the new request, so
 * an earlier request for the same task is replaced rather than added alongside.
 * cancelUserDependentTasks cancels work for every TaskId flagged user-dependent, waiting on each
 * cancellation, and reports whether all of them succeeded.
 */
package unnamed;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;
import com.elrefen.common.concurrent.jobschedule.workmanager.WorkManagerWrapper;
import com.elrefen.commons.concurrent.jobschedule.JobRequest;
import com.elrefen.commons.concurrent.jobschedule.TaskId;
import com.elrefen.commons.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.internal.Intrinsics;

public final class WorkManagerJobScheduler {
    public final WorkManagerWrapper workManagerWrapper;
    public final WorkRequestBuilderProvider workRequestBuilderProvider;

    public WorkManagerJobScheduler(WorkManagerWrapper workManagerWrapper, WorkRequestBuilderProvider workRequestBuilderProvider) {
        Intrinsics.checkNotNullParameter(workManagerWrapper, "workManagerWrapper");
        Intrinsics.checkNotNullParameter(workRequestBuilderProvider, "workRequestBuilderProvider");
        this.workManagerWrapper = workManagerWrapper;
        this.workRequestBuilderProvider = workRequestBuilderProvider;
    }

    public final void schedule(JobRequest jobRequest) {
        NetworkType networkType;
        // The task name becomes the tag, which is what the cancel-by-tag calls below match on.
        OneTimeWorkRequest.Builder requestBuilder = this.workRequestBuilderProvider.oneTimeWorkRequestBuilder(SyncWorker.class);
        TaskId taskId = jobRequest.getTaskId();
        String taskName = taskId.getTaskName();
        Intrinsics.checkNotNullParameter(taskName, "tag");
        requestBuilder.addTag(taskName);
        JobRequest.NetworkType requestNetworkType = jobRequest.getNetworkType();
        // Maps UNMETERED_NETWORK to UNMETERED and ANY_NETWORK to CONNECTED; every other request
        // type runs with no network requirement.
        switch (requestNetworkType) {
            case UNMETERED_NETWORK:
                networkType = NetworkType.UNMETERED;
                break;
            case ANY_NETWORK:
                networkType = NetworkType.CONNECTED;
                break;
            default:
                networkType = NetworkType.NOT_REQUIRED;
                break;
        }
        Intrinsics.checkNotNullParameter(networkType, "netWorkType");
        requestBuilder.setConstraints(new Constraints.Builder().setRequiredNetworkType(networkType).build());
        String taskClass = taskId.getTaskName();
        androidx.work.Data.Builder dataBuilder = new androidx.work.Data.Builder();
        // The worker receives the task name under task_class and a retry limit of 10 under
        // task_max_retries.
        dataBuilder.values.put("task_class", taskClass);
        int maxAttempts = 10;
        dataBuilder.values.put("task_max_retries", Integer.valueOf(maxAttempts));
        androidx.work.Data data = dataBuilder.build();
        requestBuilder.setInputData(data);
        String taskName2 = taskId.getTaskName();
        WorkManagerWrapper wrapper = this.workManagerWrapper;
        wrapper.getClass();
        Intrinsics.checkNotNullParameter(taskName2, "tag");
        // The cancel must come before enqueue, because the new request carries the same tag and
        // would be cancelled too if this ran afterwards.
        wrapper.getWorkManager().getValue().cancelAllWorkByTag(taskName2);
        OneTimeWorkRequest workRequest = requestBuilder.build();
        wrapper.getClass();
        WorkManager workManager = wrapper.getWorkManager().getValue();
        workManager.getClass();
        workManager.enqueue(CollectionUtils.listOf(workRequest));
    }

    public final boolean cancelUserDependentTasks() {
        Iterable entries = TaskId.getEntries();
        ArrayList userDependentTasks = new ArrayList();
        for (Object entry : entries) {
            if (((TaskId) entry).getUserDependant()) {
                userDependentTasks.add(entry);
            }
        }
        // Holds one success flag per user-dependent task, in iteration order; the list size is
        // only a capacity hint.
        ArrayList results = new ArrayList(kotlin.collections.CollectionsKt.collectionSizeOrDefault(userDependentTasks, 10));
        Iterator taskIterator = userDependentTasks.iterator();
        while (taskIterator.hasNext()) {
            boolean cancelled = true;
            TaskId taskId = (TaskId) taskIterator.next();
            try {
                WorkManagerWrapper wrapper = this.workManagerWrapper;
                String taskName = taskId.getTaskName();
                wrapper.getClass();
                Intrinsics.checkNotNullParameter(taskName, "tag");
                // Blocks for up to 6000 ms per task, so three user-dependent tasks can take up to
                // 18 seconds in total. A timeout, interruption or failed cancellation is caught,
                // logged with the task name and recorded as false, and the loop still goes on to
                // the remaining tasks.
                wrapper.getWorkManager().getValue().cancelAllWorkByTag(taskName).mFuture.get(6000L, TimeUnit.MILLISECONDS);
            } catch (Exception unused) {
                Logger.error("WorkManagerJobScheduler", taskId.getTaskName());
                cancelled = false;
            }
            results.add(Boolean.valueOf(cancelled));
        }
        // Returns false if any cancellation failed. It returns true when all succeeded, and also
        // when no task is user-dependent and the list is empty.
        if (!results.isEmpty()) {
            Iterator resultIterator = results.iterator();
            while (resultIterator.hasNext()) {
                if (!((Boolean) resultIterator.next()).booleanValue()) {
                    return false;
                }
            }
        }
        return true;
    }
}
