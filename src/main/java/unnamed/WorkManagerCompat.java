/*
 * Static wrappers for two platform calls. One returns a JobScheduler scoped to the
 * androidx.work.systemjobscheduler namespace; the other sends a broadcast with an options Bundle
 * and no receiver permission.
 */
package unnamed;

import android.app.job.JobScheduler;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class WorkManagerCompat {
    public static JobScheduler forNamespace(JobScheduler jobScheduler) {
        return jobScheduler.forNamespace("androidx.work.systemjobscheduler");
    }

    public static void sendBroadcastWithOptions(Context context, Intent intent, Bundle bundle) {
        context.sendBroadcast(intent, null, bundle);
    }
}
