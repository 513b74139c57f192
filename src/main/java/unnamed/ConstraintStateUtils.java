/*
 * Helpers that keep remembered state in step with a Composer. updateTracker fetches or creates the
 * ConstraintTrackingDispatcher remembered in the Composer, then swaps in a new scheduler. If the
 * tracker was already tracking under another scheduler, that swap invalidates its pending jobs.
 * shiftBits packs a value into a bit slot chosen by index, and areEquivalent decides whether two
 * jobs count as the same.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.internal.Intrinsics;

public final class ConstraintStateUtils {
    /**
     * Each index step moves the value three bits further, plus one. For example, i2 = 2 shifts by
     * 7 and i2 = 12 wraps to the same slot. A negative i2 gives a negative count, which Java masks
     * to its low five bits.
     */
    public static final int shiftBits(int i, int i2) {
        return i << ((i2 % 10) * 3 + 1);
    }

    public static final ConstraintTrackingDispatcher updateTracker(int i, Scheduler scheduler, Composer composer) {
        boolean z;
        Object remembered = composer.rememberedValue();
        // The first call stores a new tracker, so later calls reuse the same instance.
        if (remembered == Composer.Companion.EMPTY) {
            remembered = new ConstraintTrackingDispatcher(i, true, scheduler);
            composer.updateRememberedValue(remembered);
        }
        ConstraintTrackingDispatcher constraintTrackingDispatcher = (ConstraintTrackingDispatcher) remembered;
        if (!Intrinsics.areEqual(constraintTrackingDispatcher.scheduler, scheduler)) {
            // Going from no scheduler to one only records it, with nothing to cancel. Only a
            // change away from a non-null scheduler invalidates work.
            if (constraintTrackingDispatcher.scheduler == null) {
                z = true;
            } else {
                z = false;
            }
            constraintTrackingDispatcher.scheduler = scheduler;
            if (!z) {
                if (constraintTrackingDispatcher.tracked) {
                    Job cancellable = constraintTrackingDispatcher.job;
                    if (cancellable != null) {
                        cancellable.invalidate();
                        constraintTrackingDispatcher.job = null;
                    }
                    ArrayList arrayList = constraintTrackingDispatcher.jobs;
                    if (arrayList != null) {
                        int size = arrayList.size();
                        for (int i2 = 0; i2 < size; i2++) {
                            ((Job) arrayList.get(i2)).invalidate();
                        }
                        // Clearing the list after invalidating keeps those jobs from being
                        // invalidated again on the next scheduler change.
                        arrayList.clear();
                    }
                }
            }
        }
        return constraintTrackingDispatcher;
    }

    public static final boolean areEquivalent(Job job, Job job2) {
        // A null first job matches anything. A non-null job paired with a non-ConstraintJob,
        // including null, never matches.
        if (job == null) {
            return true;
        }
        if (job instanceof ConstraintJob && job2 instanceof ConstraintJob) {
            ConstraintJob constraintJob = (ConstraintJob) job;
            if (!constraintJob.isValid() || job.equals(job2) || Intrinsics.areEqual(constraintJob.status, ((ConstraintJob) job2).status)) {
                return true;
            }
        }
        return false;
    }
}
