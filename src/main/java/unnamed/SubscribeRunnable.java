/*
 * Runnable that, on each run, builds a job request for the non-authenticated push subscription
 * task with no network restriction and hands it to the host's job scheduler.
 */
package unnamed;

import com.elrefen.commons.concurrent.jobschedule.JobRequest;
import com.elrefen.commons.concurrent.jobschedule.TaskId;
import kotlin.jvm.internal.Intrinsics;

public final class SubscribeRunnable implements Runnable {
    public final PushRegistration host;

    public SubscribeRunnable(PushRegistration fcmService) {
        this.host = fcmService;
    }

    @Override
    public final void run() {
        TaskId taskId = TaskId.NON_AUTHENTICATED_PUSH_SUBSCRIBE;
        Intrinsics.checkNotNullParameter(taskId, "taskId");
        JobRequest.NetworkType networkType = JobRequest.NetworkType.ANY_NETWORK;
        Intrinsics.checkNotNullParameter(networkType, "taskNetWorkType");
        // Each run passes a new JobRequest to schedule.
        JobRequest job = new JobRequest(taskId, networkType);
        this.host.jobScheduler.schedule(job);
    }
}
