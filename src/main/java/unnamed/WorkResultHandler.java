/*
 * Applies the outcome of one worker run to the stored work state and returns whether the run must
 * be rescheduled. A completed result is acted on only while the stored state is RUNNING. Success
 * marks the work succeeded, stores its output and enqueues dependents that are now unblocked,
 * while periodic work is reset instead. Retry and failure results go to the owner's reschedule and
 * failure paths. A failed run result marks failure, and an interrupted run returns to ENQUEUED
 * with its stop reason unless it has already finished.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.WorkInfo;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class WorkResultHandler implements Callable {
    public final WorkRunnable.Result $workResult;
    public final WorkRunnable owner;

    public WorkResultHandler(WorkRunnable.Result result, WorkRunnable owner) {
        this.$workResult = result;
        this.owner = owner;
    }

    @Override
    public final Object call() {
        WorkRunnable owner = this.owner;
        String workSpecId = owner.workSpecId;
        WorkSpecStore workSpecStore = owner.workSpecStore;
        WorkRunnable.Result workResult = this.$workResult;
        // needsReschedule starts true and each branch that settles the work clears it; result
        // stays false unless a branch copies needsReschedule into it, so a Failed run result
        // always returns false.
        boolean needsReschedule = true;
        boolean result = false;
        if (workResult instanceof WorkRunnable.Result.Completed) {
            ListenableWorker.Result workerResult = ((WorkRunnable.Result.Completed) workResult).result;
            // State is read before progress is deleted, and progress is deleted for every
            // completed result whatever that state is.
            WorkInfo.State state = workSpecStore.getState(workSpecId);
            owner.database.progressStore().delete(workSpecId);
            // With no stored state nothing more is done and false is returned.
            if (state != null) {
                // Only work that is still RUNNING takes the worker's result; other unfinished
                // states go to reschedule(-512), and finished states are left as they are.
                if (state == WorkInfo.State.RUNNING) {
                    WorkSpecRecord workSpec = owner.workSpec;
                    if (workerResult instanceof ListenableWorker.Result.Success) {
                        WorkLogger.get();
                        // Periodic work goes to resetPeriodic instead of being marked SUCCEEDED,
                        // so no output is stored and no dependents are checked.
                        if (workSpec.isPeriodic()) {
                            owner.resetPeriodic();
                        } else {
                            workSpecStore.setState(WorkInfo.State.SUCCEEDED, workSpecId);
                            Data outputData = ((ListenableWorker.Result.Success) workerResult).getOutputData();
                            workSpecStore.setOutput(workSpecId, outputData);
                            // One timestamp is taken before the loop, so every dependent enqueued
                            // here gets the same last-enqueue time.
                            long currentTimeMillis = System.currentTimeMillis();
                            DependencyStore dependencyStore = owner.dependencyStore;
                            // Enqueue blocked dependents whose prerequisites are now all done
                            for (String dependentId : (ArrayList<String>) dependencyStore.getDependents(workSpecId)) {
                                // A dependent is enqueued only when it is BLOCKED and all its
                                // prerequisites are complete: if C depends on A and B, A finishing
                                // leaves C blocked until B completes too.
                                if (workSpecStore.getState(dependentId) == WorkInfo.State.BLOCKED && dependencyStore.hasCompletedAllPrerequisites(dependentId)) {
                                    WorkLogger.get();
                                    workSpecStore.setState(WorkInfo.State.ENQUEUED, dependentId);
                                    workSpecStore.setLastEnqueueTime(currentTimeMillis, dependentId);
                                }
                            }
                        }
                        needsReschedule = false;
                    } else if (workerResult instanceof ListenableWorker.Result.Retry) {
                        WorkLogger.get();
                        // Retry leaves needsReschedule true, so after reschedule(-256) the call
                        // returns true.
                        owner.reschedule(-256);
                    } else {
                        WorkLogger.get();
                        if (workSpec.isPeriodic()) {
                            owner.resetPeriodic();
                        } else {
                            // Any result that is neither success nor retry counts as failure, and
                            // a null worker result is replaced by a plain Failure.
                            owner.setFailed(workerResult == null ? new ListenableWorker.Result.Failure() : workerResult);
                        }
                        needsReschedule = false;
                    }
                } else if (!state.isFinished()) {
                    // Work that is no longer RUNNING but not yet finished is rescheduled, and the
                    // call returns true.
                    owner.reschedule(-512);
                } else {
                    needsReschedule = false;
                }
            } else {
                needsReschedule = false;
            }
            result = needsReschedule;
        } else if (workResult instanceof WorkRunnable.Result.Failed) {
            // A failed run skips the state check entirely and returns false.
            owner.setFailed(((WorkRunnable.Result.Failed) workResult).result);
        } else {
            if (!(workResult instanceof WorkRunnable.Result.Interrupted)) {
                // Only the Completed, Failed and Interrupted subtypes are handled; anything else
                // throws.
                throw new UnmatchedBranchException();
            }
            int stopReason = ((WorkRunnable.Result.Interrupted) workResult).stopReason;
            WorkInfo.State state = workSpecStore.getState(workSpecId);
            // Unfinished work goes back to ENQUEUED, records the stop reason, has its override
            // time set to -1 and returns true; finished or missing work is left alone and returns
            // false.
            if (state != null && !state.isFinished()) {
                WorkLogger.get();
                workSpecStore.setState(WorkInfo.State.ENQUEUED, workSpecId);
                workSpecStore.setStopReason(stopReason, workSpecId);
                workSpecStore.setOverrideTime(-1L, workSpecId);
            } else {
                WorkLogger.get();
                needsReschedule = false;
            }
            result = needsReschedule;
        }
        return result;
    }
}
