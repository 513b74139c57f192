package unnamed;

import androidx.work.NetworkType;
import androidx.work.WorkManager;

import com.elrefen.common.concurrent.jobschedule.workmanager.SyncWorker;
import com.elrefen.commons.concurrent.jobschedule.JobRequest;
import com.elrefen.commons.concurrent.jobschedule.TaskId;
import com.elrefen.commons.log.Logger;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * Schedules each job as a one-time request run by SyncWorker, tagged with the job's task name.
 */
public final class WorkManagerJobScheduler implements TaskScheduler {
    public final WorkManagerWrapper workManagerWrapper;
    public final ComposeBits workRequestBuilderProvider;

    public WorkManagerJobScheduler(WorkManagerWrapper workManagerWrapper, ComposeBits workRequestBuilderProvider) {
        ParameterChecks.checkNotNullParameter(workManagerWrapper, "workManagerWrapper");
        ParameterChecks.checkNotNullParameter(workRequestBuilderProvider, "workRequestBuilderProvider");
        this.workManagerWrapper = workManagerWrapper;
        this.workRequestBuilderProvider = workRequestBuilderProvider;
    }

    @Override
    public final void schedule(JobRequest jobRequest) {
        NetworkType networkType;
        this.workRequestBuilderProvider.getClass();
        WorkRequestSpec.Builder requestBuilder = new OneTimeRequest.Builder(SyncWorker.class);
        TaskId taskId = jobRequest.taskId;
        String taskName = taskId.getTaskName();
        ParameterChecks.checkNotNullParameter(taskName, "tag");
        requestBuilder.tags.add(taskName);
        ConstraintsHolder constraintsHolder = new ConstraintsHolder();
        JobRequest.NetworkType requestNetworkType = jobRequest.networkType;
        // UNMETERED_NETWORK maps to UNMETERED and ANY_NETWORK to CONNECTED; any other value means
        // no network is required.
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
        ParameterChecks.checkNotNullParameter(networkType, "netWorkType");
        JobConstraints.Builder constraintsBuilder = constraintsHolder.builder;
        constraintsBuilder.requiredNetworkType = networkType;
        constraintsBuilder.networkFactory = new NetworkConstraintsFactory(null);
        // The constraints are rebuilt from the builder's fields with all four boolean flags false,
        // so only network type and factory are set here.
        Set triggers = IterableExtensions.toSet(constraintsBuilder.triggers);
        long duration = constraintsBuilder.triggerDelay;
        long duration2 = constraintsBuilder.triggerMaxDelay;
        NetworkConstraintsFactory networkConstraintsFactory = constraintsBuilder.networkFactory;
        NetworkType workManagerNetworkType = constraintsBuilder.requiredNetworkType;
        JobConstraints constraints = new JobConstraints(networkConstraintsFactory, workManagerNetworkType, false, false, false, false, duration, duration2, triggers);
        requestBuilder.workSpec.constraints = constraints;
        DataBuilderHolder dataBuilderHolder = new DataBuilderHolder();
        String taskClass = taskId.getTaskName();
        androidx.work.c.a dataBuilder = dataBuilderHolder.builder;
        dataBuilder.a.put("task_class", taskClass);
        // The input data carries the task name under task_class and a retry cap fixed at 10.
        int maxAttempts = 10;
        dataBuilder.a.put("task_max_retries", Integer.valueOf(maxAttempts));
        androidx.work.c data = dataBuilder.a();
        requestBuilder.workSpec.input = data;
        String taskName2 = taskId.getTaskName();
        WorkManagerWrapper wrapper = this.workManagerWrapper;
        wrapper.getClass();
        ParameterChecks.checkNotNullParameter(taskName2, "tag");
        ((WorkManager) wrapper.lazyDelegate.getValue()).a(taskName2);
        OneTimeRequest workRequest = (OneTimeRequest) requestBuilder.build();
        wrapper.getClass();
        WorkManager workManager = (WorkManager) wrapper.lazyDelegate.getValue();
        workManager.getClass();
        workManager.b(CollectionUtils.listOf(workRequest));
    }

    @Override
    public final boolean cancelUserDependentTasks() {
        Iterable entries = TaskId.getEntries();
        ArrayList userDependentTasks = new ArrayList();
        for (Object entry : entries) {
            if (((TaskId) entry).getUserDependant()) {
                userDependentTasks.add(entry);
            }
        }
        // The size passed here is only the initial capacity, defaulting to 10.
        ArrayList results = new ArrayList(CollectionSizes.sizeOrDefault(userDependentTasks, 10));
        Iterator taskIterator = userDependentTasks.iterator();
        while (taskIterator.hasNext()) {
            boolean cancelled = true;
            TaskId taskId = (TaskId) taskIterator.next();
            try {
                WorkManagerWrapper wrapper = this.workManagerWrapper;
                String taskName = taskId.getTaskName();
                wrapper.getClass();
                ParameterChecks.checkNotNullParameter(taskName, "tag");
                ((WorkManager) wrapper.lazyDelegate.getValue()).a(taskName).c.get(6000L, TimeUnit.MILLISECONDS);
            } catch (Exception unused) {
                taskId.getTaskName();
                Logger.instance.error("WorkManagerJobScheduler");
                cancelled = false;
            }
            results.add(Boolean.valueOf(cancelled));
        }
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
