/*
 * Runs WorkManager jobs under Robolectric and reads their states by tag through states(). The
 * first test relies on the app's start having queued the push-subscription job. It waits for that
 * job to succeed and then checks it is the only job with its tag. The second test queues a
 * SyncWorker request whose task_class names an unknown task, and expects it to end FAILED.
 */
package com.elrefen.common.concurrent.jobschedule.workmanager;

import static com.elrefen.messenger.TestWaits.waitFor;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.work.Data;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.stream.Collectors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start's push registration schedules the non-authenticated push subscription as a job, which
 * the work manager runs in SyncWorker; a job whose task SyncWorker does not know fails.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncWorkerTest {
    private final Application application = RuntimeEnvironment.getApplication();

    @Test
    public void theStartSchedulesThePushSubscriptionJobAndSyncWorkerRunsIt() throws Exception {
        // Polling stops once any job with the tag has succeeded. The next assert then requires
        // exactly one such job, so a second scheduling would fail the test.
        waitFor(() -> states("non_authenticated_push_subscribe").contains(WorkInfo.State.SUCCEEDED));
        assertEquals(List.of(WorkInfo.State.SUCCEEDED), states("non_authenticated_push_subscribe"));
    }

    @Test
    public void aJobOfATaskSyncWorkerDoesNotKnowFails() throws Exception {
        // SyncWorker reads which task to run from the task_class input. The tag is only how
        // states() finds this request again.
        WorkManager.getInstance(application).enqueue(new OneTimeWorkRequest.Builder(SyncWorker.class)
                .setInputData(new Data.Builder().putString("task_class", "sync_contacts").build())
                .addTag("sync_contacts").build());
        // isFinished is true for SUCCEEDED, FAILED and CANCELLED alike. The assert that follows
        // narrows it to FAILED.
        waitFor(() -> states("sync_contacts").get(0).isFinished());
        assertEquals(List.of(WorkInfo.State.FAILED), states("sync_contacts"));
    }

    private List<WorkInfo.State> states(String tag) {
        // Blocks on the future returned by getWorkInfosByTag and maps each WorkInfo to its state,
        // in the order WorkManager lists them.
        try {
            return WorkManager.getInstance(application).getWorkInfosByTag(tag).get().stream()
                    .map(WorkInfo::getState).collect(Collectors.toList());
        } catch (InterruptedException | ExecutionException e) {
            // The checked exceptions are rethrown as AssertionError so callers, including waitFor
            // lambdas, need no throws clause.
            throw new AssertionError(e);
        }
    }
}
