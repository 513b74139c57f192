/*
 * Runs one of two checks chosen by taskType when invoked as a Callable. Type 0 delegates to
 * DefaultHeartBeatController.a on the target. Any other type treats the target as a WorkerWrapper
 * and returns TRUE when its work spec is not ENQUEUED or its next run time is still ahead, FALSE
 * otherwise.
 */
package unnamed;

import androidx.work.WorkInfo$State;

import com.google.firebase.heartbeatinfo.DefaultHeartBeatController;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.json.JSONException;

public final class BackgroundTask implements Callable {
    public final int taskType;
    public final Object target;

    public BackgroundTask(final Object obj, final int taskType) {
        this.taskType = taskType;
        this.target = obj;
    }

    @Override
    public final Object call() throws IOException, JSONException {
        int m = this.taskType;
        Object obj = this.target;
        switch (m) {
            case 0:
                // Only 0 selects this branch; every other taskType value, negative ones included,
                // falls to the default.
                return DefaultHeartBeatController.a((DefaultHeartBeatController) obj);
            default:
                {
                    WorkerWrapper workerWrapper = (WorkerWrapper) obj;
                    WorkSpec workSpec = workerWrapper.workSpec;
                    WorkInfo$State currentState = workSpec.state;
                    WorkInfo$State enqueued = WorkInfo$State.ENQUEUED;
                    Boolean result;
                    if (currentState != enqueued) {
                        int tagId = WorkerWrapperConstants.tagId;
                        LogTags.get().getClass();
                        result = Boolean.TRUE;
                    } else {
                        // Inside this branch state is already ENQUEUED, so the second clause
                        // reduces to runAttemptCount > 0. Example: a periodic spec at time 1000
                        // with next run time 1500 returns TRUE; at 1600 it falls through to FALSE.
                        if (workSpec.isPeriodic() || workSpec.state == enqueued && workSpec.runAttemptCount > 0) {
                            workerWrapper.clock.getClass();
                            if (System.currentTimeMillis() < workSpec.calculateNextRunTime()) {
                                LogTags logger = LogTags.get();
                                int tagId = WorkerWrapperConstants.tagId;
                                logger.getClass();
                                return Boolean.TRUE;
                            }
                        }
                        result = Boolean.FALSE;
                    }
                    return result;
                }
        }
    }
}
