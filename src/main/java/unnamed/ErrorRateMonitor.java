/*
 * Counts server errors while the watchdog reports blocked, and switches to KO once enough errors
 * from enough request types have built up. From then on, each blocked 5xx response, including the
 * one that trips it, schedules a random block. reset returns the state to OK with an empty count.
 */
package unnamed;

import java.util.HashSet;
import kotlin.jvm.internal.Intrinsics;

public final class ErrorRateMonitor {
    public final RandomDelayScheduler watchdog;
    public final ErrorRateState state;

    public ErrorRateMonitor(RandomDelayScheduler watchdog) {
        Intrinsics.checkNotNullParameter(watchdog, "watchdog");
        this.watchdog = watchdog;
        this.state = new ErrorRateState(null);
    }

    /**
     * Responses outside 500 to 599, or any response while the watchdog is not blocked, are
     * ignored. Example: twenty 5xx responses spread over three request classes bring count to 20
     * with three distinct types, so the outcome becomes KO. Because failedTypes is a HashSet,
     * repeats of one class count once, and once the outcome is KO the counter stops growing.
     */
    public final synchronized <T extends RequestModel<?>> void recordResponse(int statusCode, Class<T> requestClass) {
        if (this.watchdog.isBlocked() && 500 <= statusCode && statusCode < 600) {
            ErrorRateState errorState = this.state;
            Outcome outcome = errorState.outcome;
            HashSet failedTypes = errorState.failedTypes;
            if (outcome == Outcome.OK) {
                errorState.count++;
                failedTypes.add(requestClass);
            }
            if (errorState.count >= 20 && failedTypes.size() >= 3) {
                errorState.setOutcome(Outcome.KO);
            }
            if (this.state.outcome == Outcome.KO) {
                this.watchdog.scheduleRandomBlock(10000, 15000);
            }
        }
    }

    public final synchronized void reset() {
        ErrorRateState errorState = this.state;
        errorState.setOutcome(Outcome.OK);
        errorState.count = 0;
        errorState.failedTypes.clear();
    }

}
